#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources.
#  usage: select-sources.sh BASEDIR BUILD_DIR
#  Copies src/main/java to BUILD_DIR/selected-sources, leaving out each file that build/not-compiled.txt
#  names (paths below src/main/java; '#' starts a comment). Only changed files are copied again.
set -euo pipefail
BASEDIR=$1; BUILD=$2
python3 - "$BASEDIR/src/main/java" "$BUILD/selected-sources" "$BASEDIR/build/not-compiled.txt" <<'PY'
import os, shutil, sys
src, dst, listing = sys.argv[1:4]
out = set()
for line in open(listing, encoding="utf-8"):
    line = line.split("#", 1)[0].strip()
    if line:
        out.add(line)
want = set()
for root, _, files in os.walk(src):
    for f in files:
        rel = os.path.relpath(os.path.join(root, f), src)
        if rel not in out:
            want.add(rel)
unknown = out - {os.path.relpath(os.path.join(r, f), src) for r, _, fs in os.walk(src) for f in fs}
if unknown:
    sys.exit("build/not-compiled.txt names files that are not there: " + ", ".join(sorted(unknown)))
for root, _, files in os.walk(dst):
    for f in files:
        p = os.path.join(root, f)
        if os.path.relpath(p, dst) not in want:
            os.remove(p)
for rel in want:
    s, d = os.path.join(src, rel), os.path.join(dst, rel)
    if not os.path.exists(d) or os.path.getmtime(s) > os.path.getmtime(d):
        os.makedirs(os.path.dirname(d), exist_ok=True)
        shutil.copy2(s, d)
print(f"select-sources: {len(want)} files compiled, {len(out)} left out (build/not-compiled.txt)")
PY
