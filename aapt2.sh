#!/usr/bin/env bash
# Run by Maven before compiling: unpacks each AAR that Maven copied to target/aar, puts its classes
# in target/classes, and links its resources with the app's through Debian's aapt2, which writes R
# for the app and every library and the resource APK that Robolectric reads.
set -euo pipefail
t=$PWD/target
rm -rf "$t/aar/x" "$t/flat"
mkdir -p "$t/aar/x" "$t/flat" "$t/classes/com/android/tools" "$t/generated-sources/r"
links=() packages=()
for aar in "$t"/aar/*.aar; do
    name=$(basename "$aar" .aar) d=$t/aar/x/$name
    unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$t/classes"
    done
    if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
        aapt2 compile --dir "$d/res" -o "$t/flat/$name.zip"
        links+=(-R "$t/flat/$name.zip")
    fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
done
aapt2 compile --dir src/main/res -o "$t/flat/app.zip"
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml \
    --auto-add-overlay --extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)" \
    --java "$t/generated-sources/r" "${links[@]}" -R "$t/flat/app.zip" -o "$t/resources.apk"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n' \
    "$t/resources.apk" "$PWD/src/main/AndroidManifest.xml" com.calbevel.Kawasaki_Ninja_650_Wallpapers \
    > "$t/classes/com/android/tools/test_config.properties"
