#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, mends the three AAPT2-only constructs aapt 1 rejects,
# copies the font, and links src/main/res with the libraries' res: writes R.java for every package and resources.apk.
# usage: aapt.sh BASEDIR BUILDDIR
set -euo pipefail
base=$1; out=$2
unpack() { # from-dir to-dir
  mkdir -p "$2"
  for f in "$1"/*.aar; do
    [ -e "$f" ] || continue
    d="$2/$(basename "$f" .aar)"
    [ -d "$d" ] || unzip -qo "$f" -d "$d"
  done
}
unpack "$out/aar-files" "$out/aar"
unpack "$out/aar-test-files" "$out/aar-test"
# aapt 1: no <id name=".."/> in values, no format on android: attrs in styleables, no forward "@id/x".
for d in "$out"/aar/*/res; do
  { grep -rlE '<id name=' "$d/values" 2>/dev/null || true; } | xargs -r sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g'
  { grep -rlE '<attr format="[^"]*" name="android:' "$d/values" 2>/dev/null || true; } | xargs -r sed -i -E 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g'
  { grep -rl '"@id/' "$d" --include='*.xml' 2>/dev/null || true; } | xargs -r sed -i 's#"@id/#"@+id/#g'
done
res=(); pkgs=()
for d in "$out"/aar/*/; do
  if [ -s "$d/R.txt" ] && [ -d "$d/res" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
mkdir -p "$out/generated-sources/r"
# The font the app names is a copy of Debian's DejaVu Sans (fonts-dejavu-core), made here.
mkdir -p "$out/assets/fonts"
cp /usr/share/fonts/truetype/dejavu/DejaVuSans.ttf "$out/assets/fonts/Rupee_Foradian.ttf"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$out/generated-sources/r" -F "$out/resources.apk" \
  -S "$base/src/main/res" -A "$out/assets" "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
