#!/usr/bin/env bash
# Unpacks each AAR that Maven copied into target/aars, compiles the app's and the AARs' resources
# with Debian's aapt into target/resources.ap_, writes the libraries' R classes, and puts each AAR's
# classes where javac (target/classes) or the tests (target/aar-test) find them.
# Usage: build/aapt.sh <framework-res.apk>
set -euo pipefail
cd "$(dirname "$0")/.."
rm -rf target/aar target/generated-sources/r
mkdir -p target/aar target/classes target/aar-test target/generated-sources/r
res=()
packages=()
for file in target/aars/*.aar; do
    name=$(basename "$file" .aar)
    dir=target/aar/$name
    unzip -q -o "$file" -d "$dir"
    case $name in
        monitor|espresso-idling-resource|tracing) classes=target/aar-test ;;
        *) classes=target/classes ;;
    esac
    if [ -f "$dir/classes.jar" ]; then
        unzip -q -o "$dir/classes.jar" -d "$classes"
    fi
    if [ "$classes" = target/classes ] && [ -d "$dir/res" ]; then
        # aapt v1 takes no <id name="x"/> tags in values files
        find "$dir/res" -path '*/values*' -name '*.xml' \
            -exec sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
        res+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I "$1" -F target/resources.ap_ -J target/generated-sources/r \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"
# The app's own R is the committed src/main/java/com/melbelix/fastvpnproxy/R.java
rm target/generated-sources/r/com/melbelix/fastvpnproxy/R.java
