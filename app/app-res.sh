#!/usr/bin/env bash
# Compiles the app's resources with Debian's aapt 1 (run by the build in generate-sources):
# R.java for the app and for each library package, the resource apk and the settings Robolectric
# reads. Library resources come from android-libs/target/aars (one folder per AAR).
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)
root=$here/..
out=${OUT:-$here/target}
aars=$root/android-libs/target/aars
gen=$out/res-libs
rdir=$out/generated-sources/r
rm -rf "$gen" "$rdir"
mkdir -p "$gen" "$rdir"

# Declares every @id a res folder uses (aapt 1 has no forward id references, and pinned ids
# must be defined in values).
declare_ids() {
  mkdir -p "$2/values"
  { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
    { grep -rhoE '@\+?id/[A-Za-z0-9_.]+' "$1" --include=*.xml || true; } | sed -E 's#@\+?id/##' | sort -u |
      sed -E 's#.*#    <item type="id" name="&"/>#'
    echo '</resources>'; } > "$2/values/zz_declared_ids.xml"
}

# The rewrites aapt 1 needs in newer library resources.
libs=()
for lib in "$aars"/*/; do
  name=$(basename "$lib")
  [ -d "$lib/res" ] || continue
  cp -r "$lib/res" "$gen/$name"
  find "$gen/$name" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"[^/]*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
    -e 's#<dimen name="([^"]*)">([^<]*%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' \
    -e 's#@android:color/system_[a-z0-9_]*#\#FF808080#g' \
    -e 's# android:lStar="[^"]*"##g' \
    -e '/<item name="android:lStar"/d' -e '/<attr name="android:lStar"/d'
  declare_ids "$gen/$name" "$gen/$name"
  libs+=(-S "$gen/$name")
done
declare_ids "$root/src/main/res" "$gen/app-ids"

assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
aapt package -f -m --auto-add-overlay \
  -M "$root/src/main/AndroidManifest.xml" \
  -S "$root/src/main/res" -S "$gen/app-ids" "${libs[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$rdir" -F "$out/resources.ap_" --output-text-symbols "$out"

# Each library's R holds the names of its own R.txt with the app's ids.
for lib in "$aars"/*/; do
  [ -f "$lib/R.txt" ] && [ -s "$lib/R.txt" ] || continue
  pkg=$(grep -oE 'package="[^"]+"' "$lib/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ "$pkg" = com.taltelor.voiceclonf ] && continue
  dir=$rdir/${pkg//.//}
  mkdir -p "$dir"
  awk -v pkg="$pkg" '
    NR == FNR { key = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[key] = v; next }
    { key = $2 " " $3
      # android:lStar is dropped above (framework-res lacks it): its index takes the app attr twin.
      if (!(key in val)) { n = $3; sub(/_android_/, "_", n); key = $2 " " n; if (!(key in val)) next }
      byType[$2] = byType[$2] sprintf("    public static %s %s = %s;\n", $1, $3, val[key]) }
    END {
      printf "package %s;\n\npublic final class R {\n", pkg
      for (t in byType) printf "  public static final class %s {\n%s  }\n", t, byType[t]
      print "}"
    }' "$out/R.txt" "$lib/R.txt" > "$dir/R.java"
done

# Where Robolectric finds the manifest, the resource apk and the app's package.
mkdir -p "$out/test-classes/com/android/tools"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.taltelor.voiceclonf
EOF
