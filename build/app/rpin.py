"""Pins the hand-written R ids in the resource table: writes values/public.xml (every R resource that res
defines) and values/ids.xml (every R.id) into the copy of res that aapt links. With --check, compares aapt's
R for the app with the hand-written one and fails on any drift."""
import os, re, sys, glob

R_FILES = ['src/main/java/com/talmefen/app/R.java', 'src/main/java/com/milarix/basemvvm/R.java']
FILE_TYPES = {'anim', 'drawable', 'layout', 'mipmap', 'xml', 'color', 'raw', 'font'}


def parse_r(path):
    out, cur = {}, None
    for line in open(path, encoding='utf-8'):
        m = re.search(r'static final class (\w+)', line)
        if m:
            cur = m.group(1)
            continue
        m = re.search(r'static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', line)
        if m and cur and cur != 'styleable':
            out[(cur, m.group(1))] = int(m.group(2), 0)
    return out


def defined(res):
    have = {}
    for f in glob.glob(os.path.join(res, '*', '*')):
        kind = os.path.basename(os.path.dirname(f)).split('-')[0]
        if kind in FILE_TYPES and not f.endswith('.DS_Store'):
            name = os.path.basename(f).split('.')[0]
            have[(kind, name)] = name
        if kind == 'values' and f.endswith('.xml'):
            text = open(f, encoding='utf-8').read()
            for tag, name in re.findall(r'<(string|color|dimen|style|attr|bool|integer|array|string-array|integer-array|plurals)\s+name="([^"]+)"', text):
                tag = {'string-array': 'array', 'integer-array': 'array'}.get(tag, tag)
                if tag == 'attr' and name.startswith('android:'):
                    continue
                have[(tag, name.replace('.', '_'))] = name
            for tag, name in re.findall(r'<item\s+type="(\w+)"\s+name="([^"]+)"', text):
                have[(tag, name.replace('.', '_'))] = name
    return have


def main():
    if sys.argv[1] == '--check':
        root, generated = sys.argv[2], sys.argv[3]
        mine = parse_r(os.path.join(root, R_FILES[0]))
        theirs = parse_r(generated)
        bad = [f'{t}.{n}: R {mine[(t, n)]:#x} but aapt {theirs[(t, n)]:#x}'
               for (t, n) in mine if (t, n) in theirs and theirs[(t, n)] != mine[(t, n)]]
        missing = sorted(f'{t}.{n}' for (t, n) in mine if (t, n) not in theirs)
        if missing:
            print(f'rpin: {len(missing)} R names have no resource yet: ' + ', '.join(missing[:20]))
        if bad:
            sys.exit('rpin: resource ids drift from the hand-written R:\n' + '\n'.join(bad[:50]))
        return
    root, res = sys.argv[1], sys.argv[2]
    ids = {}
    for p in R_FILES:
        ids.update(parse_r(os.path.join(root, p)))
    have = defined(res)
    pub, idx = [], []
    for (t, n), v in sorted(ids.items(), key=lambda kv: kv[1]):
        if t == 'id':
            idx.append(f'  <item type="id" name="{n}"/>')
            pub.append(f'  <public type="id" name="{n}" id="{v:#010x}"/>')
        elif (t, n) in have:
            pub.append(f'  <public type="{t}" name="{have[(t, n)]}" id="{v:#010x}"/>')
    os.makedirs(os.path.join(res, 'values'), exist_ok=True)
    with open(os.path.join(res, 'values', 'public.xml'), 'w') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + '\n'.join(pub) + '\n</resources>\n')
    with open(os.path.join(res, 'values', 'ids.xml'), 'w') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + '\n'.join(idx) + '\n</resources>\n')


main()
