#!/bin/bash
# Stages src/main/java less the files named in pending.txt, unpacks the AAR dependencies' classes
# and makes R and the resource package with aapt.
set -e
t=target
rm -rf $t/staged-src $t/classes $t/generated-sources/kapt $t/kaptStubs $t/maven-status && mkdir -p $t/staged-src && cp -r src/main/java/. $t/staged-src/
grep -v '^\s*\(#\|$\)' pending.txt | sed 's|^src/main/java/||' | while read -r f; do rm -f "$t/staged-src/$f"; done
rm -rf $t/aars && mkdir -p $t/aars $t/classes $t/generated-sources/r
for f in $t/aar-files/*.aar; do
  d=$t/aars/$(basename $f .aar); mkdir -p $d; (cd $d && unzip -qo ../../../$f)
  [ -f $d/classes.jar ] && (cd $t/classes && unzip -qo ../../$d/classes.jar)
done
S=""; P=""
for d in $t/aars/*; do
  [ -d $d/res ] && S="$S -S $d/res"
  [ -s $d/R.txt ] && P="$P:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)"
done
aapt package -f -m -J $t/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res $S --auto-add-overlay \
  --extra-packages com.cydefen.basecore$P -I /usr/share/android-framework-res/framework-res.apk -F $t/resources.ap_
mkdir -p $t/test-classes/com/android/tools
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.cydefen.phoenix\n' \
  "$PWD/$t/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > $t/test-classes/com/android/tools/test_config.properties
