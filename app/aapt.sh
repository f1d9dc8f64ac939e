#!/usr/bin/env bash
# Links the app's res/ with every unpacked AAR's res/ into target/resources.ap_ and writes R classes for the app
# package and the other packages whose R the code imports; writes Robolectric's test_config.properties.
set -euo pipefail
app="$1"; aars="$2"; target="$3"
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools"
res_args=(-S "$app/src/main/res")
pkgs="com.drasazo:com.drasazo.core:com.drasazo.domain:com.drasazo.resource"
for d in "$aars"/*/; do
  # androidx.core only backs flexbox's classes; its attrs clash with the support library's, so only its
  # ids go in (its classes read them from its R)
  case "$d" in */androidx.*)
    if [ -f "$d/res/values/values.xml" ]; then
      ids="$target/aar-ids/$(basename "$d")/res/values"; mkdir -p "$ids"
      { echo '<resources>'; grep -o '<item name="[A-Za-z0-9_]*" type="id"/>' "$d/res/values/values.xml"; echo '</resources>'; } > "$ids/ids.xml"
      res_args+=(-S "$(dirname "$ids")")
      pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
    fi
    continue ;;
  esac
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ -d "$d/res" ] && pkgs="$pkgs:$p"
  fi
done
assets=()
[ -d "$app/src/main/assets" ] && assets=(-A "$app/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$app/src/main/AndroidManifest.xml" "${res_args[@]}" "${assets[@]}" \
  --extra-packages "$pkgs" -I "$fw" -J "$target/generated-sources/r" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$app/src/main/AndroidManifest.xml
android_custom_package=com.cmbchina.car
PROPS
