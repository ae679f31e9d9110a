#!/bin/bash
# Unpack the AARs that maven-dependency-plugin copied, put their classes on the classpath
# (target/classes, or target/test-classes for test-scope AARs) and compile app + AAR
# resources with Debian's aapt (aapt1).
# usage: android-prep.sh <basedir> <target dir> <framework-res.apk>
# out:   target/aars/<group.artifact>/   unpacked AARs
#        target/classes/                 classes.jar + libs/*.jar of every main AAR, unzipped
#        target/test-classes/            the same for test-scope AARs (androidx.test:monitor...)
#        target/generated-sources/r/     R.java of the app + a small R per AAR package
#        target/resources.ap_            binary resources + manifest, for Robolectric
set -euo pipefail
base=$1; t=$2; fw=$3
unpack() { # <aar> <classes dir>: unzip once (again if the .aar is newer); sets $d
  d="$t/aars/$(basename "$1" .aar)"
  if [ ! -d "$d" ] || [ "$1" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d" "$2"
    unzip -qo "$1" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi
    done
  fi
}
for aar in "$t"/test-aar-files/*.aar; do
  if [ -f "$aar" ]; then unpack "$aar" "$t/test-classes"; fi
done
res=(-S "$base/src/main/res")
pkgs=()
for aar in "$t"/aar-files/*.aar; do
  if [ ! -f "$aar" ]; then continue; fi
  unpack "$aar" "$t/classes"
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)")
done
assets=()
if [ -d "$base/src/main/assets" ]; then assets=(-A "$base/src/main/assets"); fi
app=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$base/src/main/AndroidManifest.xml" | head -n1)
r="$t/generated-sources/r"
rm -rf "$r"; mkdir -p "$r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" "${res[@]}" "${assets[@]}" \
  -I "$fw" -J "$r" -F "$t/resources.ap_"
# One full R (the app's). Every AAR package gets an R whose nested classes extend the app's,
# so android.support.v7.appcompat.R.attr.x etc. resolve to the same ids (static fields are
# inherited, in javac and in JVM field resolution).
appR="$r/${app//.//}/R.java"
sed -i 's/^    public static final class /    public static class /' "$appR"
types=$(sed -n 's/^    public static class \([a-z]*\) {/\1/p' "$appR")
for p in "${pkgs[@]}"; do
  [ "$p" = "$app" ] && continue
  mkdir -p "$r/${p//.//}"
  { echo "package $p;"; echo "public final class R {"
    for ty in $types; do echo "  public static final class $ty extends $app.R.$ty {}"; done
    echo "}"; } > "$r/${p//.//}/R.java"
done
