#!/usr/bin/env bash
# app module, phase initialize: compile the app's resources with Debian's aapt (v1).
#   in : APP/src/main/{AndroidManifest.xml,res,assets} + AARS/*/res (unpacked/fixed by aars.sh)
#   out: TARGET/resources.ap_            binary manifest + resources.arsc + res/ -> Robolectric
#        TARGET/generated-sources/aapt   R.java of every library package (androidx.appcompat.R, ...)
# The app's own R.java is hand-written: aapt's com/kl/sjkljshc/R.java is only used to CHECK that
# every hand-written id matches the packaged table (res/values/public.xml pins them), then deleted.
# Skipped when nothing changed since the last run.
set -euo pipefail
APP=${1:?app basedir}; TARGET=${2:?target}; AARS=${3:?unpacked aars}; FW=${4:?framework-res.apk}
APP_PKG=${APP_PKG:-com.kl.sjkljshc}
HERE=$(cd "$(dirname "$0")" && pwd)
GEN="$TARGET/generated-sources/aapt"; AP="$TARGET/resources.ap_"
AAPT=${AAPT:-aapt}

if [ -f "$AP" ] && [ -d "$GEN" ] && [ -z "$(find "$APP/src/main/res" "$APP/src/main/AndroidManifest.xml" "$APP/src/main/java/${APP_PKG//.//}/R.java" "$AARS" "$HERE" -newer "$AP" -print -quit 2>/dev/null)" ]; then
  echo "aapt: resources.ap_ up to date"; exit 0
fi

# -S precedence is left to right: app first, then libraries that depend on others before the
# ones they depend on (material > appcompat > the rest).
order_key() { case "$1" in *material*) echo 0;; *appcompat*) echo 1;; *) echo 2;; esac; }
RES_ARGS=(-S "$APP/src/main/res"); PKGS=()
while read -r _ d; do
  m="$d/AndroidManifest.xml"; [ -f "$m" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -1)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
  if [ -n "$pkg" ] && [ -s "$d/R.txt" ]; then PKGS+=("$pkg"); fi
done < <(for d in "$AARS"/*; do echo "$(order_key "$d") $d"; done | sort -k1,1n -k2)
ASSETS=(); [ -d "$APP/src/main/assets" ] && ASSETS=(-A "$APP/src/main/assets")

HAND_R="$APP/src/main/java/${APP_PKG//.//}/R.java"; GEN_R="$GEN/${APP_PKG//.//}/R.java"
# The hand-written R.java is the source of truth for the app's ids: a first pass lists what the
# resources define, then every hand-written id that is defined (or is an R.id) is pinned in a
# generated values/zz_public.xml, so aapt assigns exactly the hand-written values.
RES="$TARGET/res-app"; rm -rf "$RES" "$GEN" "$TARGET/r-pass1"; mkdir -p "$GEN" "$TARGET/r-pass1"
cp -r "$APP/src/main/res" "$RES"; RES_ARGS[1]="$RES"
run_aapt() { "$AAPT" package -f -m --auto-add-overlay --no-crunch \
  -M "$APP/src/main/AndroidManifest.xml" "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -I "$FW" --extra-packages "$(IFS=:; echo "${PKGS[*]}")" "$@"; }
run_aapt -J "$TARGET/r-pass1"
python3 "$HERE/rids.py" pin "$HAND_R" "$TARGET/r-pass1/${APP_PKG//.//}/R.java" "$RES/values/zz_public.xml"
run_aapt -J "$GEN" -F "$AP.tmp"
mv "$AP.tmp" "$AP"

# framework attrs newer than API 29 (e.g. android:lStar) go back into the R.styleable arrays
python3 "$HERE/fixres.py" --patch-r "$GEN" "$AARS"/*/styleable-patches.txt
python3 "$HERE/rids.py" check "$HAND_R" "$GEN_R"
rm -f "$GEN_R"
echo "aapt: $AP written; R classes for ${#PKGS[@]} library packages in $GEN"
