#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts the classes of the unpacked AARs on the class
# paths, links the resources with aapt into R.java and a resource apk
# for Robolectric, and makes the stand-in server's certificate and trust store.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target="$base/target"
framework=/usr/share/android-framework-res/framework-res.apk

# 1. AARs (copied by the dependency plugin): each unpacked beside itself; the classes of the main
#    ones into target/classes, of the test-only ones into target/test-classes.
mkdir -p "$target/classes" "$target/test-classes"
for kind in main test; do
  for aar in "$target"/aar/$kind/*.aar; do
    [ -f "$aar" ] || continue
    rm -rf "${aar%.aar}"; unzip -qo "$aar" -d "${aar%.aar}"
    # aapt 1 reads <id> only as <item type="id">, no new format for an android: attribute, and
    # no id that a layout names before it is declared.
    find "${aar%.aar}" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
      -e 's/<id name=/<item type="id" name=/g' \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
    find "${aar%.aar}" -path '*/res/layout*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
  done
  out="$target/classes"; [ "$kind" = test ] && out="$target/test-classes"
  for jar in "$target"/aar/$kind/*/classes.jar "$target"/aar/$kind/*/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -qo "$jar" -d "$out"
  done
done

# 2. Resources: the app's res first, then each AAR's res as overlays; R for the app and every AAR
#    package.
res_args=(-S "$base/src/main/res")
[ -d "$base/src/main/assets" ] && res_args+=(-A "$base/src/main/assets")
packages=()
for dir in "$target"/aar/main/*/; do
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && packages+=("$pkg")
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
mkdir -p "$target/generated-sources/r" "$target/android"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -I "$framework" "${res_args[@]}" \
  --extra-packages "$extra" \
  -J "$target/generated-sources/r" -F "$target/android/resources.ap_"

# 3. Robolectric finds the manifest, resources and assets through this file.
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_resource_apk=$target/android/resources.ap_
android_custom_package=com.norbetro.yingjia
EOF

# 4. The stand-in server's key and a trust store holding its certificate (surefire's argLine and
#    the start command point the JVM at it).
standin="$target/stand-in"
if [ ! -f "$standin/truststore.jks" ] || [ "$base/stubs/server/hosts" -nt "$standin/truststore.jks" ]; then
  rm -rf "$standin"
  mkdir -p "$standin"
  hosts=$(grep -v '^#' "$base/stubs/server/hosts" | tr -s ' \t' '\n' | grep -v '^$' | sort -u)
  san=$(printf 'dns:%s,' $hosts); san=${san%,}
  keytool -genkeypair -keystore "$standin/server.p12" -storetype PKCS12 -storepass changeit \
    -alias server -keyalg RSA -keysize 2048 -validity 3650 -dname CN=stand-in -ext "SAN=$san" >/dev/null 2>&1
  keytool -exportcert -keystore "$standin/server.p12" -storepass changeit -alias server \
    -file "$standin/server.cer" >/dev/null 2>&1
  keytool -importcert -noprompt -keystore "$standin/truststore.jks" -storepass changeit \
    -alias server -file "$standin/server.cer" >/dev/null 2>&1
fi
