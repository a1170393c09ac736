#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources (and generate-test-sources for test-only AARs).
#  usage: android-resources.sh BASEDIR BUILD_DIR APP_PACKAGE main|test [EXTRA_R_PACKAGES (a:b:c)]
#  main: unzip target/aar-files/*.aar -> target/aars/<name> (res fixed for aapt1 by fix_aar_res.py);
#        classes.jar + libs/*.jar -> target/classes; aapt over src/main/res + every AAR res dir ->
#        target/generated-sources/r (app R.java; gen_lib_r.py adds one slim R.java per library package)
#        and target/resources.ap_ (binary resources for Robolectric)
#  test: unzip target/test-aar-files/*.aar classes into target/test-classes
set -euo pipefail
shopt -s nullglob
BASEDIR=$1; BUILD=$2; APP_PKG=$3; MODE=${4:-main}; EXTRA_PKGS=${5:-}
HERE=$(cd "$(dirname "$0")" && pwd)
FWK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FWK" ] || { echo "$FWK not found: apt-get install android-framework-res" >&2; exit 1; }

if [ "$MODE" = test ]; then SRC=$BUILD/test-aar-files; AARS=$BUILD/test-aars; CLASSES=$BUILD/test-classes
else SRC=$BUILD/aar-files; AARS=$BUILD/aars; CLASSES=$BUILD/classes; fi
mkdir -p "$CLASSES" "$AARS"

fresh=()
for a in "$SRC"/*.aar; do
  n=$(basename "$a" .aar)
  if [ ! -d "$AARS/$n" ] || [ "$a" -nt "$AARS/$n" ]; then
    rm -rf "$AARS/$n"; mkdir -p "$AARS/$n"
    unzip -qo "$a" -d "$AARS/$n"
    rm -rf "$AARS/$n/jni"
    [ -d "$AARS/$n/res" ] && fresh+=("$AARS/$n/res")
  fi
done
if [ ${#fresh[@]} -gt 0 ]; then python3 "$HERE/fix_aar_res.py" "$FWK" "${fresh[@]}"; fi

for d in "$AARS"/*/; do
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$CLASSES"
  done
done
rm -rf "$CLASSES/META-INF/MANIFEST.MF" "$CLASSES/module-info.class" "$CLASSES/META-INF/versions"
# ARouter 1.5.2 gives a route's fragment its arguments only if it is a support-library Fragment,
# and starts activities through the support library's ActivityCompat: point both at AndroidX's,
# as jetifier would (two class-name constants).
AR="$CLASSES/com/alibaba/android/arouter/launcher/_ARouter.class"
[ -f "$AR" ] && python3 -c 'import sys; p=sys.argv[1]; b=open(p,"rb").read(); open(p,"wb").write(b.replace(b"\x01\x00\x1fandroid/support/v4/app/Fragment", b"\x01\x00\x1eandroidx/fragment/app/Fragment").replace(b"\x01\x00\x25android/support/v4/app/ActivityCompat", b"\x01\x00\x20androidx/core/app/ActivityCompat"))' "$AR"
[ "$MODE" = test ] && exit 0

res_args=(); asset_args=()
[ -d "$BASEDIR/src/main/assets" ] && asset_args+=(-A "$BASEDIR/src/main/assets")
for d in "$AARS"/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  [ -d "$d/assets" ] && asset_args+=(-A "$d/assets")
done
GEN=$BUILD/generated-sources/r
rm -rf "$GEN" "$BUILD/r-txt"; mkdir -p "$GEN" "$BUILD/r-txt"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  -S "$BASEDIR/src/main/res" "${res_args[@]}" \
  "${asset_args[@]}" \
  -I "$FWK" ${EXTRA_PKGS:+--extra-packages "$EXTRA_PKGS"} \
  -J "$GEN" \
  --output-text-symbols "$BUILD/r-txt" \
  -F "$BUILD/resources.ap_"
# slim, non-transitive R classes for the libraries, from their own R.txt and the merged ids
python3 "$HERE/gen_lib_r.py" "$BUILD/r-txt/R.txt" "$GEN" "$AARS"/*/
echo "aapt: $(( ${#res_args[@]} / 2 )) AAR res dirs, $(stat -c %s "$BUILD/resources.ap_") byte resources.ap_"
