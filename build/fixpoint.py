#!/usr/bin/env python3
"""Dev tool: finds the largest set of src/main/java files that compile together.
usage: fixpoint.py REPO [--out FILE]   (run `mvn -q -B generate-sources` first: it unpacks the AARs and writes R)
Writes the excluded list (paths relative to src/main/java) to FILE (default REPO/target/excluded.txt)."""
import os, re, subprocess, sys, tempfile
repo = os.path.abspath(sys.argv[1]); out = sys.argv[3] if len(sys.argv) > 3 else os.path.join(repo, 'target/excluded.txt')
src = os.path.join(repo, 'src/main/java')
cpf = os.path.join(repo, 'target/cp.txt')
if not os.path.exists(cpf) or os.path.getmtime(cpf) < os.path.getmtime(os.path.join(repo, 'pom.xml')):
    subprocess.run(['mvn', '-q', '-B', 'dependency:build-classpath', '-Dmdep.outputFile=' + cpf, '-Dmdep.includeScope=compile'], cwd=repo, check=True, capture_output=True)
cp = [p for p in open(cpf).read().strip().split(':') if p.endswith('.jar')] + [os.path.join(repo, 'target/aar-classes' if os.path.isdir(os.path.join(repo, 'target/aar-classes')) else 'target/classes')]
extra = []
for d in ['target/generated-sources/r', 'stubs/java']:
    for root, _, fs in os.walk(os.path.join(repo, d)):
        extra += [os.path.join(root, f) for f in fs if f.endswith('.java')]
files = set()
for root, _, fs in os.walk(src):
    for f in fs:
        if f.endswith('.java') and not re.search(r'\.\d+\.java$', f):
            files.add(os.path.relpath(os.path.join(root, f), src))
excluded = set(os.path.relpath(os.path.join(r, f), src) for r, _, fs in os.walk(src) for f in fs if re.search(r'\.\d+\.java$', f))
lo = os.path.join(repo, 'build/left-out.txt')
if os.path.exists(lo): excluded |= set(l.strip() for l in open(lo) if l.strip() and not l.startswith('#'))
d = tempfile.mkdtemp()
while True:
    cur = sorted(files - excluded)
    with open(d + '/args', 'w') as a:
        a.write('\n'.join(['-d', d + '/o', '-cp', ':'.join(cp), '-encoding', 'UTF-8', '-nowarn', '-proc:none', '-Xmaxerrs', '100000', '--release', '17'] + [os.path.join(src, f) for f in cur] + extra))
    r = subprocess.run(['javac', '@' + d + '/args'], capture_output=True, text=True)
    bad = set()
    for m in re.finditer(r'^(/\S+?\.java):\d+: error', r.stderr, re.M):
        p = m.group(1)
        if p.startswith(src + '/'): bad.add(os.path.relpath(p, src))
        else: print('error outside src/main/java:', p, file=sys.stderr)
    print(len(cur), 'files,', len(bad), 'with errors', file=sys.stderr)
    if r.returncode == 0: break
    if not bad:
        print(r.stderr[-3000:], file=sys.stderr); sys.exit(1)
    excluded |= bad
open(out, 'w').write('\n'.join(sorted(excluded)) + '\n')
print('compiling:', len(files - excluded), 'excluded:', len(excluded), file=sys.stderr)
