#!/bin/bash
# Recomputes pom.xml's <excludes> of the Java compile for the project in the current directory:
# compiles every Java file of src/main/java + stubs + generated R with javac (against the AAR
# classes and the Maven class path, NOT target/classes, so stale classes can't hide errors),
# drops the files with errors until the rest compiles, and writes the dropped ones (folded by
# folder) into pom.xml. It runs `mvn -B -q generate-sources` first (R.java, AARs).
# usage: bash scripts/regen-excludes.sh [path/under/src/main/java.java ...]  (in the project)
#   the optional paths are reported as IN or OUT at the end; /tmp is not used.
set -uo pipefail
W=$PWD; T=$W/target/fixpoint; mkdir -p "$T"
[ -f "$W/pom.xml" ] || { echo "run in the project folder"; exit 2; }
# R.java must match src/main/res (aapt runs only when something changed)
mvn -B -q generate-sources >/dev/null 2>&1 || { echo "generate-sources failed: run mvn -B generate-sources to see why"; exit 1; }
if [ ! -s "$T/cp.txt" ] || [ "$W/pom.xml" -nt "$T/cp.txt" ]; then
  mvn -B -q dependency:build-classpath -Dmdep.outputFile="$T/cp.txt" >/dev/null 2>&1
fi
AARCP=$(ls "$W"/target/aar/*/classes.jar "$W"/target/aar/*/libs/*.jar 2>/dev/null | tr '\n' ':')
find src/main/java stubs target/generated-sources/r -name "*.java" 2>/dev/null | sort > "$T/cur.txt"
for i in $(seq 1 40); do
  rm -rf "$T/jc"; mkdir -p "$T/jc"
  javac -nowarn -proc:none -encoding UTF-8 -Xmaxerrs 100000 -d "$T/jc" -cp "$AARCP$(cat "$T/cp.txt")" @"$T/cur.txt" 2> "$T/err.txt"
  n=$(grep -c "error:" "$T/err.txt")
  echo "pass $i: $(wc -l < "$T/cur.txt") files, $n errors"
  [ "$n" = 0 ] && break
  grep "error:" "$T/err.txt" | sed 's/:[0-9]*: error:.*//' | sort -u > "$T/bad.txt"
  cat "$T/bad.txt" >> "$T/dropped-log.txt"
  grep -vxFf "$T/bad.txt" "$T/cur.txt" > "$T/next.txt"; mv "$T/next.txt" "$T/cur.txt"
done
cp "$T/err.txt" "$T/last-err.txt"
python3 "$(dirname "$0")/genexcl.py" "$T/cur.txt" "$W" > "$T/excl.txt"
python3 - "$W/pom.xml" "$T/excl.txt" <<'PY'
import sys
p=open(sys.argv[1]).read(); ex=open(sys.argv[2]).read()
a=p.index('          <excludes>\n')+len('          <excludes>\n'); b=p.index('          </excludes>')
open(sys.argv[1],'w').write(p[:a]+ex+p[b:])
PY
echo "excludes: $(grep -c '<exclude>' "$W/pom.xml")"
shift 0
for f in "$@"; do grep -qx "src/main/java/$f" "$T/cur.txt" && echo "IN  $f" || echo "OUT $f"; done
echo "why a file was dropped: javac it alone, or see the first pass's errors: compile once with all files (the loop's pass 1)."
