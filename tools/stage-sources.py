#!/usr/bin/env python3
"""Copies the sources that the build compiles into one folder (called by exec-maven-plugin at generate-sources):
   stage-sources.py <basedir> <out dir>
Every .kt and .java file under src/main/java and stubs/, less the paths and globs of left-out.txt
(one a line, relative to the root; '#' starts a comment)."""
import fnmatch, os, shutil, sys

base, out = sys.argv[1], sys.argv[2]
patterns = []
with open(os.path.join(base, "left-out.txt")) as f:
    for line in f:
        line = line.split("#", 1)[0].strip()
        if line:
            patterns.append(line)
exact = {p for p in patterns if not any(c in p for c in "*?[")}
globs = [p for p in patterns if p not in exact]

shutil.rmtree(out, ignore_errors=True)
kept = 0
for root in ("src/main/java", "stubs"):
    for dirpath, _, files in os.walk(os.path.join(base, root)):
        for name in files:
            if not name.endswith((".kt", ".java")):
                continue
            rel = os.path.relpath(os.path.join(dirpath, name), base)
            if rel in exact or any(fnmatch.fnmatch(rel, g) for g in globs):
                continue
            dest = os.path.join(out, root.replace("/", "_"), os.path.relpath(rel, root))
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copy2(os.path.join(base, rel), dest)
            kept += 1
print(f"stage-sources: {kept} files compiled, {len(patterns)} left-out entries")
