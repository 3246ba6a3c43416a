#!/bin/sh -e
# Android's build: AAR classes, resources linked by aapt, the libraries' R.
mvn -q dependency:copy-dependencies -DincludeTypes=aar -DoutputDirectory=target/aar
cd target
mkdir -p gen
for a in aar/*.aar; do
    unzip -qo $a -d ${a%.aar}
    unzip -qo ${a%.aar}/classes.jar -d classes
done
rm -r aar/core-splashscreen-*/res/values-v31
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
    -S ../src/main/res $(for r in aar/*/res; do echo -S $r; done) -F app.apk -J gen \
    --custom-package androidx.appcompat --extra-packages androidx.core:androidx.core.splashscreen
javac -d classes $(find gen -name '*.java')
