#!/usr/bin/env bash
# Unzips each copied AAR into target/aar/<name>/ (res/ and AndroidManifest.xml for aapt) and its classes.jar
# (and any libs/*.jar) into target/classes.
set -euo pipefail
target="$1"
mkdir -p "$target/aar" "$target/classes"
for f in "$target"/aar-files/*.aar; do
  name=$(basename "$f" .aar)
  dir="$target/aar/$name"
  [ -f "$dir/.done" ] && continue
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -q -o "$f" -d "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    if [ "$(unzip -Z1 "$jar" 2>/dev/null | wc -l)" -gt 0 ]; then
      unzip -q -o "$jar" -d "$target/classes" -x "META-INF/*.SF" "META-INF/*.RSA" "META-INF/*.DSA" "META-INF/MANIFEST.MF" >/dev/null 2>&1 || true
    fi
  done
  touch "$dir/.done"
done
