#!/usr/bin/env bash
# Maven's generate-sources step (pom.xml): unpacks the AARs that maven-dependency-plugin copied to
# target/aar-main and target/aar-test, puts their classes on the class paths, makes R with Debian's
# aapt and the resource APK that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
rm -rf $t/aar $t/generated-sources/r
mkdir -p $t/aar $t/classes $t/test-classes/com/android/tools $t/generated-sources/r

res=() packages=()
for d in $t/aar-main/*/; do
  name=$(basename "$d")
  out=$t/aar/$name
  unzip -q -o "$d"*.aar -d "$out"
  for jar in "$out"/classes.jar "$out"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d $t/classes
  done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -n 1)
  packages+=("$pkg")
  if [ -d "$out/res" ]; then
    # Debian's aapt (v1) reads neither aapt2's short id items nor formats on android: attributes
    # inside declare-styleable, nor forward @id references in layouts.
    find "$out/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
    find "$out/res" -name '*.xml' ! -path '*/values*' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
    res+=(-S "$out/res")
  fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res[@]}" --extra-packages "$extra" \
  -J $t/generated-sources/r -F $t/school.ap_

# Robolectric's test-only AARs (androidx.test monitor and the like): classes only, in a folder of
# their own that surefire adds to the test class path without looking in it for tests.
for d in $t/aar-test/*/; do
  [ -e "$t/aar-main/$(basename "$d")" ] && continue
  unzip -q -o -p "$d"*.aar classes.jar > $t/aar/test-classes.jar
  unzip -q -o $t/aar/test-classes.jar -d $t/aar-test-classes
done

cat > $t/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$PWD/$t/school.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.vellelin.school
EOF
