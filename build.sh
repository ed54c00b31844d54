#!/bin/sh -e
npm i
mvn -q dependency:copy-dependencies
d=target/dependency
c=node_modules/@capacitor/android/capacitor/src/main
for a in $d/*.aar; do unzip -qo $a -d ${a%.aar}; unzip -qo ${a%.aar}/classes.jar -d target/classes; done
sed -i 's/<id /<item type="id" /' $d/*/res/values/values.xml
aapt package -f -m -M src/main/AndroidManifest.xml -S src/main/res -S $c/res $(for r in $d/*/res; do echo -S $r; done) --auto-add-overlay -I $d/android-all-*.jar -F target/app.ap_ -A src/main/assets -A $c/assets -J $d --custom-package com.getcapacitor.android --extra-packages $(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/*/AndroidManifest.xml | paste -sd:)
javac -d target/classes -cp "target/classes:$d/*" $(find src $c/java $d -name '*.java')
java -cp "target/classes:src/test/resources:$d/*" org.junit.runner.JUnitCore fyi.schools.app.MainActivityTest
