#!/usr/bin/env bash
# Rebuilds staged-out.txt: starts from every first-commit source in the build and moves out the
# files that fail to compile, round after round, until `mvn compile` passes.
set -uo pipefail
cd "$(dirname "$0")/.."
: > staged-out.txt
for round in $(seq 1 40); do
  log=target/restage-$round.log
  mkdir -p target
  mvn -B -o compile > "$log" 2>&1 && { echo "round $round: compiles"; exit 0; }
  bad=$( { grep -oE "file://$PWD/target/staged-src/[^ :]+\.kt" "$log" | sed "s#file://$PWD/target/staged-src/##"
           grep -oE "^\[ERROR\] $PWD/target/staged-src/[^ :]+\.java" "$log" | sed "s#\[ERROR\] $PWD/target/staged-src/##"; } | sort -u)
  [ -n "$bad" ] || { echo "round $round: build failed outside the sources, see $log"; exit 1; }
  echo "round $round: $(echo "$bad" | wc -l) files out"
  { cat staged-out.txt; echo "$bad" | sed 's#^#src/main/java/#'; } | sort -u > staged-out.tmp && mv staged-out.tmp staged-out.txt
done
exit 1
