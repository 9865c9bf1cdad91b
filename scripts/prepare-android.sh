#!/usr/bin/env bash
# Android build steps Maven has no plugin for, run by the pom at generate-sources:
# unpacks the AARs onto the class path, makes R with Debian's aapt (aapt1) from the app's and the
# libraries' resources, and lays out the first-commit sources minus those on staged-out.txt.
set -euo pipefail
T=${1:-target}
LIST=${2:-staged-out.txt}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes $T/aar $T/generated-sources/r

# 1. AARs: classes onto the class path, res kept for aapt.
unpack() { # aar-dir classes-dir
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    d=$T/aar/$name
    if [ ! -d "$d" ]; then
      mkdir -p "$d" && unzip -qo "$aar" -d "$d"
      if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$2"; fi
      for j in "$d"/libs/*.jar; do if [ -e "$j" ]; then unzip -qo "$j" -d "$2"; fi; done
    fi
  done
}
unpack $T/aars $T/classes
unpack $T/test-aars $T/test-classes

# 2. Library res rewritten for aapt1.
rm -rf $T/lib-res && mkdir -p $T/lib-res
RES_ARGS=() ; PKGS=()
for d in $T/aar/*/; do
  name=$(basename "$d")
  [ -d "$d/res" ] || continue
  case "$(ls "$T/aars/$name.aar" 2>/dev/null)" in "") continue;; esac
  cp -r "$d/res" "$T/lib-res/$name"
  RES_ARGS+=(-S "$T/lib-res/$name")
  if [ -s "$d/R.txt" ]; then
    pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$pkg" ] && PKGS+=("$pkg")
  fi
done
find $T/lib-res -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
  -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
  -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g'
find $T/lib-res -path '*/layout*/*.xml' -print0 | xargs -0 -r sed -i -e 's#="@id/#="@+id/#g'

# 3. App res: aapt1 knows no navigation folder.
rm -rf $T/app-res && cp -r src/main/res $T/app-res
if [ -d $T/app-res/navigation ]; then
  mkdir -p $T/app-res/xml $T/app-res/values
  { echo '<resources>'
    for f in $T/app-res/navigation/*.xml; do n=$(basename "$f" .xml); mv "$f" $T/app-res/xml/"$n".xml
      echo "  <item type=\"navigation\" name=\"$n\">@xml/$n</item>"; done
    echo '</resources>'; } > $T/app-res/values/navigation_graphs.xml
  rmdir $T/app-res/navigation
fi

# Assets: the app's and the libraries' (libphonenumber's metadata among them), in one folder.
rm -rf $T/assets && mkdir -p $T/assets
for d in $T/aar/*/; do [ -d "$d/assets" ] && [ -e "$T/aars/$(basename "$d").aar" ] && cp -r "$d/assets/." $T/assets/; done
[ -d src/main/assets ] && cp -r src/main/assets/. $T/assets/
ASSETS=(-A $T/assets)
EXTRA=$( (printf '%s\n' "${PKGS[@]}"; echo com.payment.paymentsdk) | sort -u | grep -vx 'ae.torvevik.dawak' | paste -sd: -)
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay -J $T/generated-sources/r -M src/main/AndroidManifest.xml \
  -S $T/app-res "${RES_ARGS[@]}" ${EXTRA:+--extra-packages $EXTRA} -I $FRAMEWORK "${ASSETS[@]}" \
  -F $T/resources.ap_
find $T/generated-sources/r -name R.java > $T/r-sources.txt
javac -nowarn -J-Xmx4g -d $T/classes @$T/r-sources.txt

# 4. Robolectric reads the binary resources through this file.
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<CFG
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$(cd $T && pwd)/resources.ap_
android_custom_package=ae.torvevik.dawak
CFG

# 5. Staged build: every first-commit source but those listed in staged-out.txt.
rm -rf $T/staged-src && cp -r src/main/java $T/staged-src
sed -e '/^\s*#/d' -e '/^\s*$/d' -e 's#^src/main/java/##' "$LIST" | (cd $T/staged-src && xargs -r rm -f --)
