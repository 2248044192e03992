#!/bin/bash
# Compiles the main sources with javac into a private folder (no Maven), so that several people can
# check the build at once. Needs one `mvn generate-sources` first (AARs unpacked, class paths listed).
# Usage: build/check.sh [outdir]   -- prints javac's errors; R is made anew from src/main/res.
set -e
cd "$(dirname "$0")/.."
O=${1:-/tmp/check-$$}; T=target
rm -rf "$O"; mkdir -p "$O/r" "$O/classes"
res=(); pk=com.renlatia.newapp; cp=$(cat $T/jar.classpath)
for d in $T/aar/*/; do
  [ -f "$d/classes.jar" ] && cp="$cp:$d/classes.jar"
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); pk="$pk:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"; fi
done
aapt package -f -m -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" --auto-add-overlay \
  --extra-packages "$pk" -J "$O/r" -I /usr/share/android-framework-res/framework-res.apk
ex=$(sed -n 's|.*<exclude>\(.*\)</exclude>.*|\1|p' pom.xml)
find src/main/java stubs/java "$O/r" -name '*.java' | while read -r f; do
  skip=; for e in $ex; do case "${f#src/main/java/}" in $e) skip=1;; esac; done; [ -z "$skip" ] && echo "$f"
done > "$O/files"
javac -nowarn -Xmaxerrs 100000 -encoding UTF-8 -proc:none -source 8 -target 8 -d "$O/classes" -cp "$cp" @"$O/files" 2>&1 | grep -v '^warning\|^Note:' || true
