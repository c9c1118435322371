#!/bin/bash
# Links the app's resources with every AAR's (Debian's aapt), writes R.java for each package, puts the AAR classes
# on the class path and tells Robolectric where the resources are. Args: project dir, build dir.
set -e
cd "$1"; B="$2"; X="$B/aar-x"
rm -rf "$X" "$B/generated-sources/r"; mkdir -p "$X" "$B/classes" "$B/generated-sources/r" "$B/test-classes/com/android/tools"
res=(); pkgs=()
for f in "$B"/aars/*.aar; do
  d="$X/$(basename "$f" .aar)"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$B/classes"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    find "$d/res" -path '*values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' {} +
    res+=(-S "$d/res"); pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$B/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$B/resources.ap_"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=org.itsasoftware.tvs\n' \
  "$PWD/src/main/AndroidManifest.xml" "$B/resources.ap_" > "$B/test-classes/com/android/tools/test_config.properties"
