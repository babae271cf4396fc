#!/usr/bin/env python3
"""Dev tool: javac errors of some excluded files, compiled together with everything in the build.
usage: errors.py REPO FILE... (paths relative to src/main/java; needs target/excluded.txt from fixpoint.py)"""
import os, re, subprocess, sys, tempfile
repo = os.path.abspath(sys.argv[1]); want = set(sys.argv[2:]); src = os.path.join(repo, 'src/main/java')
ex = set(open(os.path.join(repo, 'target/excluded.txt')).read().split()) - want
cp = [p for p in open(os.path.join(repo, 'target/cp.txt')).read().strip().split(':') if p.endswith('.jar')] + [os.path.join(repo, 'target/aar-classes' if os.path.isdir(os.path.join(repo, 'target/aar-classes')) else 'target/classes')]
files = []
for root, _, fs in os.walk(src):
    for f in fs:
        rel = os.path.relpath(os.path.join(root, f), src)
        if f.endswith('.java') and not re.search(r'\.\d+\.java$', f) and rel not in ex: files.append(os.path.join(src, rel))
for d in ['target/generated-sources/r', 'stubs/java']:
    for root, _, fs in os.walk(os.path.join(repo, d)):
        files += [os.path.join(root, f) for f in fs if f.endswith('.java')]
d = tempfile.mkdtemp()
open(d + '/args', 'w').write('\n'.join(['-d', d + '/o', '-cp', ':'.join(cp), '-encoding', 'UTF-8', '-nowarn', '-proc:none', '-Xmaxerrs', '100000', '--release', '17'] + files))
r = subprocess.run(['javac', '@' + d + '/args'], capture_output=True, text=True)
print(r.stderr.replace(src + '/', ''))
