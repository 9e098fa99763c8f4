#!/usr/bin/env bash
# Run by Maven in generate-sources: puts the classes of the AARs that maven-dependency-plugin copied
# on the class paths, makes R and the resources apk with Debian's aapt, and points Robolectric at them.
set -eu
cd "$(dirname "$0")/.."
app=garlador.queen.girls_surprise.snowolaf.sagittarius.bgefrozen.freegames.queenfrozen.mastergame
res=() packages=()

# $1: the folder of AARs, $2: where their classes go
unpack() {
    for aar in target/aar/$1/*.aar; do
        dir=target/aar/unpacked/$(basename "$aar" .aar)
        rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            if [ -f "$jar" ]; then unzip -qo "$jar" -d "$2"; fi
        done
        if [ "$1" = main ]; then
            if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then res+=(-S "$dir/res"); fi
            if [ -s "$dir/R.txt" ]; then
                packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
            fi
        fi
    done
    rm -rf "$2/META-INF"
}
unpack main target/classes
unpack test target/test-classes

rm -rf target/generated-sources/r && mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -F target/resources.ap_
# The sources hold their own Manifest class.
rm -f target/generated-sources/r/"${app//.//}"/Manifest.java

mkdir -p target/test-classes/com/android/tools
cat > target/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/target/resources.ap_
android_custom_package=$app
EOF
