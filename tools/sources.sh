#!/bin/bash
# Stages src/main/java into target/main-src (hard links), leaving out the files named in the pom's
# <excluded.sources> (one path a line, relative to src/main/java). Both compilers read the staged tree.
set -euo pipefail
SRC="$1"; OUT="$2"; LIST="${3:-}"
rm -rf "$OUT"; mkdir -p "$(dirname "$OUT")"; cp -al "$SRC" "$OUT"
while read -r f; do
  [ -n "$f" ] || continue
  [ -e "$OUT/$f" ] || { echo "excluded source not found: $f" >&2; exit 1; }
  rm -f "$OUT/$f"
done <<< "$(echo "$LIST" | tr -s ' \t' '\n\n')"
