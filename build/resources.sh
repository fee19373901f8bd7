#!/usr/bin/env bash
# Puts the AARs' classes on the class path and makes every R and the resource apk with aapt.
# Called by Maven in generate-sources: resources.sh <basedir> <target dir>
set -euo pipefail
base=$1
target=$2
aars=$target/aars
gen=$target/generated-sources/r
mkdir -p "$aars/x" "$target/classes" "$target/test-classes" "$gen"

unpack() { # aar, class directory
    local name dir
    name=$(basename "$1" .aar)
    dir=$aars/x/$name
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir"
        unzip -q -o "$1" -d "$dir"
    fi
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -x 'META-INF/*' -d "$2"
    for jar in "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*' -d "$2"
    done
    return 0
}

res_args=()
packages=com.alnevex.until:com.pelvaria.adhubsdk:com.ly.adpoymer
for aar in "$aars"/main/*.aar; do
    unpack "$aar" "$target/classes"
    dir=$aars/x/$(basename "$aar" .aar)
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$package" ] && packages=$packages:$package
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
done
for aar in "$aars"/all/*.aar; do
    [ -f "$aars/main/$(basename "$aar")" ] || unpack "$aar" "$target/test-classes"
done

aapt package -f -m -J "$gen" -M "$base/src/main/AndroidManifest.xml" \
    -S "$base/src/main/res" "${res_args[@]}" -A "$base/src/main/assets" \
    -I /usr/share/android-framework-res/framework-res.apk --auto-add-overlay \
    --extra-packages "$packages" -F "$target/resources.ap_"

config=$target/test-classes/com/android/tools
mkdir -p "$config"
cat > "$config/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=com.alnevex.xxtuincom
PROPS
