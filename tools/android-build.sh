#!/usr/bin/env bash
# Called by exec-maven-plugin. Usage: android-build.sh main|test BASEDIR BUILDDIR
#   main (generate-sources):  AAR classes -> target/classes; aapt -> R.java + resources apk;
#                             Robolectric's com/android/tools/test_config.properties
#   test (generate-test-sources): test-scope AAR classes (androidx.test:monitor, ...) -> target/test-classes
set -euo pipefail
mode=$1 base=$2 build=$3

FRAMEWORK_RES=/usr/share/android-framework-res/framework-res.apk
# Packages whose R class is hand-kept under src/main/java (ids pinned in res/values/public.xml).
HAND_KEPT_R="androidx.cardview androidx.lifecycle.ktx androidx.lifecycle.viewmodel.ktx androidx.lifecycle.viewmodel.savedstate androidx.savedstate.ktx"

shopt -s nullglob
unpack_aars() { # $1 = dir of copied *.aar files, $2 = dir to unzip them into (one folder each)
  rm -rf "$2"; mkdir -p "$2"
  for f in "$1"/*.aar; do
    n=$(basename "$f" .aar)
    unzip -qo "$f" 'classes.jar' 'libs/*' 'res/*' AndroidManifest.xml R.txt -d "$2/$n" 2>/dev/null || [ $? -eq 11 ]
  done
}
unpack_classes() { # $1 = dir of unzipped AARs, $2 = class output dir
  mkdir -p "$2"
  for j in "$1"/*/classes.jar "$1"/*/libs/*.jar; do
    unzip -qqo "$j" -d "$2"
  done
}

if [ "$mode" = test ]; then
  unpack_aars "$build/aars-test" "$build/aar-test"
  unpack_classes "$build/aar-test" "$build/test-classes"
  exit 0
fi

for t in aapt unzip; do
  command -v $t >/dev/null || { echo "android-build.sh: '$t' missing: apt-get install aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f "$FRAMEWORK_RES" ] || { echo "android-build.sh: $FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }

aar=$build/aar
unpack_aars "$build/aars" "$aar"
unpack_classes "$aar" "$build/classes"

# Lower AAPT2-only resource syntax to what aapt (v1) accepts (see the script's header).
python3 "$base/tools/aapt1-compat.py" "$aar"/*/res

# -S list: the app's res first (it wins), then every AAR's res/.
res_args=(-S "$base/src/main/res")
pkgs=()
for d in "$aar"/*/; do
  d=${d%/}
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  # R class for each library whose R.txt is non-empty (its code reads its own R).
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
    case " $HAND_KEPT_R " in *" $p "*) ;; *) pkgs+=("$p");; esac
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)

gen=$build/generated-sources/r
out=$build/android
rm -rf "$gen" && mkdir -p "$gen" "$out"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" \
  "${res_args[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$gen" --extra-packages "$extra" \
  -F "$out/resources.ap_"

# Robolectric's build-system API (read from the test class path).
cfg=$build/test-classes/com/android/tools
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.alrenor
PROPS
