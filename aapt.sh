#!/bin/bash
# Run by Maven (generate-sources): unpacks the AARs, puts their classes on the class paths and
# builds R.java and the resource apk in one aapt call, so their ids agree.
# Arguments: framework-res.apk, the main AARs and the test AARs (each list ':'-separated).
set -e
android_jar=$1
t=$PWD/target
rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/generated-sources/r" "$t/classes" "$t/test-classes/com/android/tools"

res=() packages=()
unpack() {  # unpack AAR into-dir
    local d=$t/aar/$(basename "$1" .aar)
    mkdir -p "$d"
    unzip -q -o "$1" -d "$d"
    [ -f "$d/classes.jar" ] && (cd "$2" && unzip -q -o "$d/classes.jar")
    if [ "$2" = "$t/classes" ] && [ -d "$d/res" ]; then
        res+=(-S "$d/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
}
IFS=: read -ra main_aars <<< "$2"
IFS=: read -ra test_aars <<< "$3"
for a in "${main_aars[@]}"; do [ -n "$a" ] && unpack "$a" "$t/classes"; done
for a in "${test_aars[@]}"; do [ -n "$a" ] && unpack "$a" "$t/test-classes"; done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -I "$android_jar" -M src/main/AndroidManifest.xml \
    -S src/main/res "${res[@]}" -A src/main/assets -J "$t/generated-sources/r" \
    ${extra:+--extra-packages "$extra"} -F "$t/app.ap_"
echo "android_resource_apk=$t/app.ap_" > "$t/test-classes/com/android/tools/test_config.properties"
