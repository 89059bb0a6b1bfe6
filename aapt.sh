#!/usr/bin/env bash
# Unpacks the AAR libraries that Maven copied into target/aar, puts their classes into target/classes
# and makes R (the app's and the libraries') and target/resources.ap_ with Debian's aapt.
set -e
aar_dir=target/aar/unpacked
rm -rf "$aar_dir" && mkdir -p "$aar_dir" target/classes target/generated-sources/r
res_args=()
packages=()
for aar in target/aar/*.aar; do
    dir="$aar_dir/$(basename "$aar" .aar)"
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d target/classes
    if [ -d "$dir/res" ]; then
        res_args+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    ${extra:+--extra-packages "$extra"} -J target/generated-sources/r -F target/resources.ap_
