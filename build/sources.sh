#!/usr/bin/env bash
# The sources the build compiles: src/main/java less the first-commit files listed in
# build/excluded-sources.txt (paths under src/main/java, one a line; '#' starts a comment),
# plus the stand-ins for outside libraries in stubs/src. Written to target/src-main.
set -euo pipefail
base=$1 out=$2
mkdir -p "$out/src-main"
# build/excluded-local.txt (not in git): a developer's own extra exclusions, to build a part faster
{ cat "$base/build/excluded-sources.txt"; cat "$base/build/excluded-local.txt" 2>/dev/null || true; } \
  | grep -v '^\s*\(#\|$\)' | sed 's|^|/|' > "$out/excluded-sources.rsync"
rsync -a --delete --delete-excluded --exclude-from="$out/excluded-sources.rsync" "$base/src/main/java/" "$base/stubs/src/" "$out/src-main/"
