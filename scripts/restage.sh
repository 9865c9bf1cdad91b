#!/usr/bin/env bash
# Rebuilds the staged list (staged-out.txt, or $LIST): starts from every first-commit source in the
# build and moves out the files that fail to compile, round after round, until `mvn compile` passes.
# BUILD_DIR (default target) lets several builds run side by side; SEED, a list to start from
# instead of the empty one, skips the rounds that would move out files known not to compile.
set -uo pipefail
cd "$(dirname "$0")/.."
LIST=${LIST:-staged-out.txt}
BUILD_DIR=$(mkdir -p "${BUILD_DIR:-target}" && cd "${BUILD_DIR:-target}" && pwd)
SRC=$BUILD_DIR/staged-src
if [ -n "${SEED:-}" ]; then cp "$SEED" "$LIST"; else : > "$LIST"; fi
# Classes compiled in an earlier round would let a later round compile against files now out of
# the build: each round starts from the library and R classes that prepare-android.sh lays down.
mvn -B -o -q generate-sources -Dbuild.dir="$BUILD_DIR" -Dstaged.list="$LIST" > "$BUILD_DIR/restage-0.log" 2>&1 || exit 1
find "$BUILD_DIR/classes" -name '*.class' | sort > "$BUILD_DIR/base-classes.txt"
for round in $(seq 1 40); do
  log=$BUILD_DIR/restage-$round.log
  find "$BUILD_DIR/classes" -name '*.class' | sort | comm -23 - "$BUILD_DIR/base-classes.txt" | xargs -r rm -f
  mvn -B -o compile -Dbuild.dir="$BUILD_DIR" -Dstaged.list="$LIST" > "$log" 2>&1 && { echo "round $round: compiles"; exit 0; }
  bad=$( { grep -oE "file://$SRC/[^ :]+\.kt" "$log" | sed "s#file://$SRC/##"
           grep -oE "^\[ERROR\] $SRC/[^ :]+\.java" "$log" | sed "s#\[ERROR\] $SRC/##"; } | sort -u)
  [ -n "$bad" ] || { echo "round $round: build failed outside the sources, see $log"; exit 1; }
  echo "round $round: $(echo "$bad" | wc -l) files out"
  { cat "$LIST"; echo "$bad" | sed 's#^#src/main/java/#'; } | sort -u > "$LIST.tmp" && mv "$LIST.tmp" "$LIST"
done
exit 1
