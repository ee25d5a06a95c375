#!/bin/bash
# Build step run by Maven (generate-sources): unpacks the AndroidX/Volley AARs that
# maven-dependency-plugin copied to target/aar, puts their classes into target/classes,
# runs Debian's aapt to make R.java and the resources apk, and writes the config that
# tells Robolectric where that apk and the manifest are.
set -e
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar-x $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
RES=()
PKGS=()
for aar in $T/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$T/aar-x/$name
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d $T/classes -x 'META-INF/*' 2>/dev/null || true
    if [ -d "$dir/res" ]; then
        # aapt 1 rejects the short form <id name="x"/> in values files
        find "$dir/res" -name '*.xml' -path '*values*' -exec \
            sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
        RES+=(-S "$dir/res")
    fi
    if [ -s "$dir/R.txt" ]; then
        PKGS+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)")
    fi
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" \
    -A src/main/assets -I $FRAMEWORK -J $T/generated-sources/r -F $T/resources.apk \
    --extra-packages "$EXTRA"
ROOT=$(pwd)
cat > $T/test-classes/com/android/tools/test_config.properties <<CONF
android_resource_apk=$ROOT/$T/resources.apk
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_merged_assets=$ROOT/src/main/assets
android_custom_package=com.ixsadex.forbrawlstars
CONF
