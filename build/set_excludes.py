#!/usr/bin/env python3
"""Dev tool: writes the excluded list (default REPO/target/excluded.txt) into REPO/pom.xml's compiler <excludes>."""
import re, sys, os
repo = sys.argv[1]; lst = sys.argv[2] if len(sys.argv) > 2 else os.path.join(repo, 'target/excluded.txt')
ex = sorted(set(open(lst).read().split()))
p = os.path.join(repo, 'pom.xml'); s = open(p).read()
body = ''.join('            <exclude>%s</exclude>\n' % e for e in ex)
s = re.sub(r'<excludes>\n.*?          </excludes>', '<excludes>\n' + body + '          </excludes>', s, flags=re.S)
open(p, 'w').write(s)
print(len(ex), 'excluded')
