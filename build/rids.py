#!/usr/bin/env python3
"""Keeps aapt's resource table on the hand-written com.kl.sjkljshc.R.
  rids.py pin HAND_R PASS1_R OUT_XML : <public> for every hand-written id that the resources define,
                                       and a declaration plus <public> for every hand-written R.id
  rids.py check HAND_R GEN_R         : fails when a hand-written id and aapt's differ"""
import re, sys

def ids(path):
    out, cls = {}, None
    for line in open(path, encoding='utf-8'):
        m = re.search(r'class (\w+)\s*\{', line)
        if m: cls = m.group(1)
        m = re.search(r'int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', line)
        if m and cls and cls not in ('styleable', 'attr', 'anim'):  # aapt v1 keeps type 1 for attr, so these two stay unpinned
            out[(cls, m.group(1))] = int(m.group(2), 0)
    return out

hand = ids(sys.argv[2])
if sys.argv[1] == 'pin':
    defined = ids(sys.argv[3])
    rows = [f'  <item type="id" name="{n}"/>' for (t, n) in hand if t == 'id']
    rows += [f'  <public type="{t}" name="{n}" id="0x{v:08x}"/>' for (t, n), v in sorted(hand.items())
             if t == 'id' or (t, n) in defined]
    open(sys.argv[4], 'w').write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + '\n'.join(rows) + '\n</resources>\n')
else:
    gen = ids(sys.argv[3])
    bad = [f'R.{t}.{n}: hand-written 0x{v:08x}, aapt assigned 0x{gen[(t, n)]:08x}'
           for (t, n), v in hand.items() if (t, n) in gen and gen[(t, n)] != v]
    if bad:
        sys.exit('R.java id mismatch:\n  ' + '\n  '.join(bad))
    shipped = sum(1 for k in hand if k in gen)
    print(f'aapt: {shipped} hand-written R ids match the resource table ({len(hand) - shipped} not shipped)')
