#!/usr/bin/env python3
"""Prepares the build (run by Maven in generate-sources, from the project's root).

1. Links every file under src/main/java but those the pom lists as not in the build yet into
   target/included-src, the source root that the build compiles.
2. Unpacks each AAR into target/aars and puts its classes (classes.jar, libs/*.jar) into
   target/aar-classes and target/classes, since Maven puts no AAR on a class path.
3. Runs Debian's aapt over src/main/res with each library's res/ as an overlay: R for this
   app and each library package under target/generated-sources/r, and the resource APK
   target/resources.ap_ that Robolectric loads. Library resources that aapt (Android 10)
   can't read (newer attributes, <macro>) are left out of the copies in target/aar-res; a
   styleable's newer framework attribute that library classes read (android:lStar) is put back
   into R with its id in the android-all jar that the tests run on.
4. Writes target/classpath.txt: the full compile class path, AAR classes included.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
T = 'target'


def link_sources(excluded):
    out = os.path.join(T, 'included-src')
    shutil.rmtree(out, ignore_errors=True)
    root = 'src/main/java'
    for d, _, fs in os.walk(root):
        for f in fs:
            rel = os.path.relpath(os.path.join(d, f), root)
            if rel in excluded or not f.endswith(('.java', '.kt')):
                continue
            dst = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            os.symlink(os.path.abspath(os.path.join(d, f)), dst)


def unpack_aars():
    shutil.rmtree(os.path.join(T, 'aars'), ignore_errors=True)
    for aar in open(os.path.join(T, 'aar-files.txt')).read().strip().split(':'):
        name = re.sub(r'-[0-9][^/]*\.aar$', '', os.path.basename(aar))
        with zipfile.ZipFile(aar) as z:
            for n in z.namelist():
                if n in ('classes.jar', 'AndroidManifest.xml') or n.startswith(('libs/', 'res/')):
                    z.extract(n, os.path.join(T, 'aars', name))


def aar_classes():
    out = os.path.join(T, 'aar-classes')
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    for jar in sorted(glob.glob(T + '/aars/*/classes.jar') + glob.glob(T + '/aars/*/libs/*.jar')):
        with zipfile.ZipFile(jar) as z:
            for n in z.namelist():
                # .kotlin_module files let kotlinc find the libraries' top-level functions
                if n.endswith('.class') and not n.startswith('META-INF/') or n.endswith('.kotlin_module'):
                    z.extract(n, out)
    shutil.copytree(out, os.path.join(T, 'classes'), dirs_exist_ok=True)
    return out


def framework_attrs():
    r = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True)
    return set(re.findall(r' android:attr/(\w+):', r.stdout))


def filter_res(src, dst, known):
    """Copies a library's res/, leaving out what aapt of Android 10 can't read."""
    bad_attr = lambda name: name.startswith('android:') and name[8:] not in known
    macros = {}
    for v in glob.glob(os.path.join(src, 'values*', '*.xml')):
        macros.update(re.findall(r'<macro name="(\w+)">([^<]*)</macro>', open(v, encoding='utf-8').read()))
    expand = lambda x: re.sub(r'@macro/(\w+)', lambda m: expand(macros[m.group(1)]), x)
    for d, _, fs in os.walk(src):
        v = re.search(r'-v(\d+)\b', os.path.basename(d))
        if v and int(v.group(1)) > 29:
            continue
        for f in fs:
            p = os.path.join(d, f)
            q = os.path.join(dst, os.path.relpath(p, src))
            os.makedirs(os.path.dirname(q), exist_ok=True)
            if not f.endswith('.xml'):
                shutil.copyfile(p, q)
                continue
            x = open(p, encoding='utf-8').read()
            x = expand(re.sub(r'<macro\b[^>]*?(/>|>.*?</macro>)', '', x, flags=re.S))
            x = re.sub(r'<id name="(\w+)"\s*/>', r'<item name="\1" type="id"/>', x)
            x = re.sub(r'<dimen name="(\w+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', x)
            x = re.sub(r'<attr format="\w+" name="(android:\w+)"', r'<attr name="\1"', x)
            # items, attrs and XML attributes that name framework attributes newer than API 29
            x = re.sub(r'<item name="(android:\w+)"[^>]*?(/>|>.*?</item>)',
                       lambda m: '' if bad_attr(m.group(1)) else m.group(0), x, flags=re.S)
            x = re.sub(r'<attr name="(android:\w+)"[^>]*?(/>|>.*?</attr>)',
                       lambda m: '' if bad_attr(m.group(1)) else m.group(0), x, flags=re.S)
            x = re.sub(r'\s(android:\w+)="[^"]*"', lambda m: '' if bad_attr(m.group(1)) else m.group(0), x)
            x = re.sub(r'"\?(?:android:attr/|android:)(\w+)"',
                       lambda m: m.group(0) if m.group(1) in known else '"@null"', x)
            if not os.path.basename(d).startswith('values'):
                x = x.replace('"@id/', '"@+id/')
            open(q, 'w', encoding='utf-8').write(x)


def aapt():
    known = framework_attrs()
    res_out = os.path.join(T, 'aar-res')
    shutil.rmtree(res_out, ignore_errors=True)
    overlays, packages = [], []
    for aar in sorted(glob.glob(T + '/aars/*')):
        man = os.path.join(aar, 'AndroidManifest.xml')
        if not os.path.isfile(man):
            continue
        pkg = re.search(r'package="([^"]+)"', open(man, encoding='utf-8').read())
        if not pkg:
            continue
        res = os.path.join(aar, 'res')
        if os.path.isdir(res) and os.listdir(res):
            dst = os.path.join(res_out, os.path.basename(aar))
            filter_res(res, dst, known)
            overlays.append(dst)
        if pkg.group(1) not in packages and pkg.group(1) != 'dralalio.launcher':
            packages.append(pkg.group(1))
    gen = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-J', gen, '-M', 'src/main/AndroidManifest.xml', '-I', FRAMEWORK,
           '-F', os.path.join(T, 'resources.ap_'), '-S', 'src/main/res']
    for o in overlays:
        cmd += ['-S', o]
    if packages:
        cmd += ['--extra-packages', ':'.join(packages)]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.exit('aapt failed:\n' + r.stdout[-6000:] + r.stderr[-6000:])
    restore_styleable_attrs(gen, known)


def restore_styleable_attrs(gen, known):
    dropped = []
    for v in glob.glob(T + '/aars/*/res/values/values.xml'):
        for m in re.finditer(r'<declare-styleable name="(\w+)">(.*?)</declare-styleable>', open(v, encoding='utf-8').read(), re.S):
            dropped += [(m.group(1), a) for a in re.findall(r'<attr (?:format="\w+" )?name="android:(\w+)"', m.group(2))
                        if a not in known]
    if not dropped:
        return
    jar = next(j for j in open(os.path.join(T, 'dependency-classpath.txt')).read().split(':') if 'android-all' in j)
    javap = os.path.join(os.environ.get('JAVA_HOME', '/usr'), 'bin', 'javap')
    out = subprocess.run([javap, '-constants', '-cp', jar, 'android.R$attr'], capture_output=True, text=True).stdout
    ids = dict(re.findall(r'int (\w+) = (\d+);', out))
    for d, _, fs in os.walk(gen):
        for f in fs:
            p = os.path.join(d, f)
            x = open(p, encoding='utf-8').read()
            for styleable, attr in dropped:
                m = re.search(r'int\[\] %s = \{([^}]*)\};' % styleable, x)
                if not m or attr not in ids:
                    continue
                old = [int(i, 16) for i in re.findall(r'0x[0-9a-f]+', m.group(1))]
                fields = {int(i): n for n, i in re.findall(r'int (%s_\w+) = (\d+);' % styleable, x)}
                entries = sorted([(old[i], fields[i]) for i in fields] + [(int(ids[attr]), '%s_android_%s' % (styleable, attr))])
                array = ', '.join('0x%08x' % e[0] for e in entries)
                x = x.replace(m.group(0), 'int[] %s = { %s };\n        public static final int %s_android_%s = 0;'
                              % (styleable, array, styleable, attr))
                for i, (_, name) in enumerate(entries):
                    x = re.sub(r'int %s = \d+;' % name, 'int %s = %d;' % (name, i), x)
            open(p, 'w', encoding='utf-8').write(x)


def main():
    excluded = {l.strip() for l in ' '.join(sys.argv[1:]).split() if l.strip()}
    link_sources(excluded)
    unpack_aars()
    classes = aar_classes()
    aapt()
    deps = open(os.path.join(T, 'dependency-classpath.txt')).read().strip()
    open(os.path.join(T, 'classpath.txt'), 'w').write(deps + ':' + os.path.abspath(classes) + '\n')


if __name__ == '__main__':
    main()
