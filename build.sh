#!/bin/sh
set -e
npm install
java -jar /usr/share/java/ivy.jar -ivy ivy.xml -retrieve 'build/lib/[artifact]-[revision].[ext]'
cap=node_modules/@capacitor/android/capacitor/src/main
res="-S src/main/res -S $cap/res"
pkgs=
mkdir -p build/aar build/gen build/classes/com/android/tools
for aar in build/lib/*.aar; do
  dir=build/aar/$(basename $aar .aar)
  unzip -qo $aar -d $dir
  mv $dir/classes.jar $dir.jar
  [ -d $dir/res ] && res="$res -S $dir/res"
  pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $dir/AndroidManifest.xml)
done
sed -i 's/<id name=/<item type="id" name=/' build/aar/*/res/values/values.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $res -A src/main/assets -A $cap/assets \
  -I build/lib/android-all-*.jar -J build/gen -F build/app.apk --custom-package com.getcapacitor.android --extra-packages ${pkgs#:}
echo android_resource_apk=$PWD/build/app.apk > build/classes/com/android/tools/test_config.properties
cp='build/classes:build/lib/*:build/aar/*'
javac -d build/classes -cp "$cp" $(find $cap/java build/gen src -name '*.java')
java -cp "$cp" org.junit.runner.JUnitCore in.bririrel.app.MainActivityTest
