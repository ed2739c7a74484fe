#!/usr/bin/env bash
# While the first commit's files are brought into the build part by part, the compilers read
# target/staged-src: src/main/java less the paths that tools/staged-out.txt lists (one path or
# glob under src/main/java a line). Without that file the whole of src/main/java is staged.
# usage: stage-sources.sh <basedir> <builddir>
set -euo pipefail
BASE=$1; OUT=$2/staged-src
rm -rf "$OUT"; mkdir -p "$OUT"
cp -al "$BASE/src/main/java/." "$OUT/"
if [ -f "$BASE/tools/staged-out.txt" ]; then
  cd "$OUT"
  while read -r p; do
    [ -z "$p" ] || [[ "$p" == \#* ]] && continue
    # shellcheck disable=SC2086
    rm -rf $p
  done < "$BASE/tools/staged-out.txt"
fi
echo "stage-sources: $(find "$OUT" -type f | wc -l) files staged"
