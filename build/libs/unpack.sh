#!/usr/bin/env bash
# Opens each AAR copied to $1/aars: classes.jar and libs/*.jar go into $1/classes (this module's jar, on the
# app's class paths); res, R.txt and AndroidManifest.xml stay in $1/aar/<name>/ for aapt. Applies the three
# rewrites aapt v1 needs on library res (<id name> tags, format on android: attrs, forward @id refs).
set -euo pipefail
T="$1"; mkdir -p "$T/classes" "$T/aar"
for f in "$T"/aars/*.aar; do
  n=$(basename "$f" .aar); d="$T/aar/$n"
  [ -f "$d/.done" ] && continue
  rm -rf "$d"; mkdir -p "$d"; (cd "$d" && jar xf "$f")
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && (cd "$T/classes" && jar xf "$j")
  done
  if [ -d "$d/res" ]; then
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    find "$d/res" -name '*.xml' -path '*layout*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  fi
  touch "$d/.done"
done
rm -f "$T/classes/module-info.class"
# Some jars (Umeng's, made from dex) are class version 51 without stack maps, which the JVM refuses; as
# version 50 the same bytes are verified by type inference.
python3 - "$T/classes" <<'PY'
import os, sys
for root, _, files in os.walk(sys.argv[1]):
    for f in files:
        p = os.path.join(root, f)
        if f.endswith('.class'):
            b = open(p, 'rb').read()
            if b[6:8] == bytes([0, 51]) and b'StackMapTable' not in b:
                open(p, 'wb').write(b[:7] + bytes([50]) + b[8:])
PY
mkdir -p "$T/test-classes"
for f in "$T"/test-aars/*.aar; do
  (cd "$T/test-classes" && jar xf "$f" classes.jar && jar xf classes.jar && rm classes.jar)
done
