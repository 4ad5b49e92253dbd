#!/usr/bin/env python3
# Writes README.md's section "Left out of the build": one line per entry of pom.xml's <excludes>
# (which scripts/regen-excludes.sh generates) and per first-commit Kotlin file that the
# kotlin-maven-plugin is not given, each with why. The why is read from javac: every Java file of
# src/main/java + stubs + R is compiled in one pass and each left-out file's own errors are sorted
# into kinds; the older versions' twins and the Kotlin files are named in TWINS / KOTLIN below.
# usage (in the project, after `mvn -B -q generate-sources`):
#   python3 scripts/left-out.py          prints the section
#   python3 scripts/left-out.py --write  replaces it in README.md
#   python3 scripts/left-out.py --check  exits 1 when README.md's section differs
import collections, glob, os, re, subprocess, sys

W = os.getcwd()
SRC = 'src/main/java'
T = os.path.join(W, 'target', 'left-out')

# older versions (V1, V3): the program (V2) class each one duplicates, or why it stays out
TWINS = {
    'one/way/moonphotoeditor/AppApplication.java': 'older Application: twin of FMAppStartActivity/App',
    'one/way/moonphotoeditor/Myapplication.java': 'older Application (starts Mobile Ads): twin of FMAppStartActivity/App',
    'one/way/moonphotoeditor/AppOpenManager.java': 'app-open ads: the served play-services-ads (19.0.1) has no AppOpenAd.show or '
        'setFullScreenContentCallback; AppOpenAdCallback and AppOpenLoadCallback exist nowhere; takes the older Myapplication',
    'one/way/moonphotoeditor/MyAdsManager.java': 'ad helpers: the served play-services-ads (19.0.1) has no interstitial.InterstitialAd, '
        'nativead.NativeAdOptions or AdLoader.Builder.forNativeAd; its five listener classes exist nowhere',
    'one/way/moonphotoeditor/FMUI/**': 'older screens: ActivityCountryList, ActivityFavouriteRadioList, ActivityHome, CustomeSearchActivity '
        'and FamouseCountry are twins of CountriesActivity, FavoritesListFragment, HomeFragment, CustomSearchFragment and '
        'FamouseCountry in FMRadioAppData; MusicRadio (no twin) needs more than small mends: it opens CustomeSearchActivity and '
        'names PlayerHolder, j6.AppConfig and AdsHelper, which exist nowhere',
    'one/way/moonphotoeditor/Musicplayer/MusicPlayer_Activity.java': 'older local-music screen: twin of LocalMusicPlayer/MusicHomeActivity '
        '(MusicListFragment, ProfileFragment and PlayerHolder exist nowhere)',
    'one/way/moonphotoeditor/MyMusic/**': 'older song, favourite and playlist adapters: twins of app/ui/adapters '
        '(SongListAdapter, FavouriteAdapter, PlaylistAdapter)',
    'one/way/moonphotoeditor/MyMusic/AdapterClass/AllSongAdapter.java': 'older song adapter: twin of app/ui/adapters/SongListAdapter',
    'one/way/moonphotoeditor/MyMusic/AdapterClass/FavouriteAdapter.java': 'older adapter: twin of app/ui/adapters/FavouriteAdapter',
    'one/way/moonphotoeditor/MyMusic/AdapterClass/PlaylistViewAdapter.java': 'older adapter: twin of app/ui/adapters/PlaylistAdapter',
    'one/way/moonphotoeditor/media/service/**': 'older playback service: MusicService, LocalPlayback and PlaybackManager are twins of '
        'FMMediaService/service/MusicService, app/radio/StationPlayer and app/radio/MediaSessionController',
    'one/way/moonphotoeditor/media/utils/**': 'browse tree of the older playback service (twin of the one in FMMediaService/service/MusicService)',
    'one/way/moonphotoeditor/remote/asynctask/**': 'older network tasks: twins of the app/loader tasks',
    'one/way/moonphotoeditor/remote/helper/ApiDataHelper.java': 'older radio directory client: twin of app/radio2/RadioStationRepository',
    'one/way/moonphotoeditor/remote/helper/ImageHelper.java': 'older image loader: twin of app/radio2/ImageLoader',
    'one/way/moonphotoeditor/ui/**': 'older screens, adapters and sort dialog: twins of FMRadioAppData/Activity/*, FMRadioAppData/Fragments/*, '
        'ui/StationListFragment, ui/RecentStationsFragment, adapters/* and app/ui/sort/SortDialogFragment',
}
DATABINDING = 'view binding (older version) of layout %s, which is not in the project (its screen is left out or is made on another branch)'

# first-commit Kotlin files the kotlin-maven-plugin is not given (it is given the ones that compile)
KOTLIN = {
    'app/layout/props/MapModifier.kt': 'names app.serialization.VariableResolver, expression.ExpressionEvaluator and app.expression/'
        'app.serialization extension functions, which exist nowhere; calls Compose foundation/ui (not in the build)',
    'app/layout/props/MapModifierKt.kt': 'names app.serialization.VariableResolver, app.expression.ExpressionEvaluator, app.color.ColorParser '
        'and app.dispatch.ScreenConditionHelper (left out: obfuscated internals); calls Compose foundation/ui (not in the build)',
    'app/layout/props/RowComponent.kt': 'names app.expression.evaluateExpression, app.resolver.* (exist nowhere) and app.ui.ColumnContentFunction '
        '(left out: obfuscated internals); calls Compose foundation/ui (not in the build)',
    'app/layout/props/SpacerComponent.kt': 'calls the extension mapModifier of MapModifier.kt (left out); calls Compose foundation/ui (not in the build)',
    'app/layout/props/TextFontLoadContinuation.kt': 'names app.font.FontLoader and FontSourceHolder, which exist nowhere; calls Compose ui (not in the build)',
    'features/ConstrainCenterLambda.kt': 'names app.actions.ConstraintScope, which exists nowhere',
    'features/ConstrainHorizontalLambda.kt': 'names app.actions.ConstraintScope and ConstrainedRef, which exist nowhere',
    'features/ConstrainLinkAnchors.kt': 'names app.actions.ConstraintScope and ConstrainedRef, which exist nowhere',
    'features/ConstrainSpreadLambda.kt': 'names app.actions.ConstraintScope, ConstrainedRef and SpreadTag, which exist nowhere',
    'features/ConstrainStartToAnchor.kt': 'names app.actions.ConstraintScope and ConstrainedRef, which exist nowhere',
    'features/ConstrainTopBottomLambda.kt': 'names app.actions.ConstraintScope and ConstrainedRef, which exist nowhere',
    'features/FeatureRowContent.kt': 'names expressions.ExpressionContainer, ExpressionEvaluator and VariableContent, which exist nowhere; '
        'calls Compose foundation (not in the build)',
    'features/SemanticsPropertySetter.kt': 'names app.actions.SemanticsTag and semanticsTag, which exist nowhere; calls Compose ui (not in the build)',
    'midenex/**': 'PremiumHelper internals: names He.a_2 and id.v (obfuscated), sdui.*, paywall.*, product.*, screen.*, layout.*, source.* '
        '(exist nowhere, and PremiumHelper is not served); calls Compose material3 and lifecycle-viewmodel (not in the build)',
}

OBF_PREFIXES = ('yads', 'com.applovin.impl', 'io.appmetrica.analytics.impl', 'com.yandex.mobile.ads.impl', 'com.monetization.ads',
                'com.applovin.shadow', 'com.zipoapps.premiumhelper.b_2', 'com.vungle.ads.b_2')
LIB_PREFIXES = ('androidx.', 'com.google.', 'com.applovin', 'com.yandex', 'io.appmetrica', 'com.vungle', 'com.facebook', 'kotlinx.',
                'io.ktor', 'com.android.', 'com.bumptech', 'okhttp3', 'okio', 'org.', 'com.zipoapps', 'com.adjust', 'net.', 'javax.')
LIB_NAMES = [('androidx.compose', 'Compose'), ('androidx.media3', 'media3'), ('androidx.window', 'androidx.window'),
             ('androidx.preference', 'androidx.preference'), ('androidx.lifecycle.compose', 'Compose'),
             ('androidx.activity.compose', 'Compose'), ('com.google.android.gms', 'Google Play services'),
             ('com.google.firebase', 'Firebase (other than messaging)'), ('com.applovin', 'AppLovin'),
             ('com.yandex', 'Yandex SDKs (not served)'), ('io.appmetrica', 'AppMetrica'), ('com.vungle', 'Vungle'),
             ('com.zipoapps', 'PremiumHelper (not served)'), ('kotlinx.serialization', 'kotlinx.serialization'), ('io.ktor', 'Ktor')]


def obf_segment(s, i=1, last=False):
    """a minified name: Pb, X4, m4, a_2, a class 'a'; a lower-case package only as first segment (je, id)"""
    if s == 'R' or re.fullmatch(r'\w+_\d', s) or re.fullmatch(r'[A-Z][a-z]?\d?|[a-z]\d', s):
        return s != 'R'
    return (i == 0 and re.fullmatch(r'[a-z]{1,2}', s) is not None and s not in ('io', 'os')) or (last and re.fullmatch(r'[a-z]', s) is not None)


def is_obf(name):
    segs = name.split('.')
    return name.startswith(OBF_PREFIXES) or any(obf_segment(s, i, i == len(segs) - 1) for i, s in enumerate(segs))


def excludes():
    pom = open(os.path.join(W, 'pom.xml')).read()
    a = pom.index('<excludes>')
    return re.findall(r'<exclude>(.*?)</exclude>', pom[a:pom.index('</excludes>')])


def kotlin_given():
    pom = open(os.path.join(W, 'pom.xml')).read()
    return set(os.path.relpath(p, SRC) for p in re.findall(r'<sourceDir>\$\{project\.basedir\}/(src/main/java/[^<]+\.kt)</sourceDir>', pom))


def javac_errors():
    os.makedirs(T, exist_ok=True)
    cp = os.path.join(T, 'cp.txt')
    if not os.path.exists(cp) or os.path.getmtime(os.path.join(W, 'pom.xml')) > os.path.getmtime(cp):
        subprocess.run(['mvn', '-B', '-q', 'dependency:build-classpath', '-Dmdep.outputFile=' + cp], check=True,
                       stdout=subprocess.DEVNULL)
    jars = glob.glob('target/aar/*/classes.jar') + glob.glob('target/aar/*/libs/*.jar')
    files = subprocess.run(['find', SRC, 'stubs', 'target/generated-sources/r', '-name', '*.java'], capture_output=True,
                           text=True).stdout.split()
    open(os.path.join(T, 'files.txt'), 'w').write('\n'.join(sorted(files)) + '\n')
    out = os.path.join(T, 'classes')
    subprocess.run(['rm', '-rf', out]); os.makedirs(out)
    r = subprocess.run(['javac', '-nowarn', '-proc:none', '-encoding', 'UTF-8', '-Xmaxerrs', '100000', '-d', out, '-cp',
                        ':'.join(jars) + ':' + open(cp).read().strip(), '@' + os.path.join(T, 'files.txt')],
                       capture_output=True, text=True)
    lines = r.stderr.split('\n')
    per = collections.defaultdict(list)
    for i, l in enumerate(lines):
        m = re.match(r'src/main/java/(\S+\.java):\d+: error: (.*)', l)
        if not m:
            continue
        sym = loc = ''
        for j in range(i + 1, min(i + 7, len(lines))):
            if re.match(r'\S+\.java:\d+: error', lines[j]):
                break
            s = lines[j].strip()
            if s.startswith('symbol:'):
                sym = s[7:].strip()
            elif s.startswith('location:'):
                loc = s[9:].strip()
        per[m.group(1)].append((m.group(2), sym, loc))
    return per


STD_PKGS = {'functions', 'core', 'intrinsics', 'runtime', 'internal', 'reflect', 'base', 'support', 'common', 'kotlinsupport',
            'continuations', 'suspension', 'collections'}
STD_CLASSES = {'UnitValue', 'KotlinIntrinsics', 'Intrinsics', 'ClassRef', 'TypeRef', 'LazyValue', 'UnaryFunction', 'BinaryFunction',
               'Function0', 'Function1', 'Function2', 'Function3', 'NoBranchMatchedException'}
_packages = None


def served_packages():
    """packages of the build's class path (AAR classes and jars)"""
    global _packages
    if _packages is None:
        import zipfile
        _packages = set()
        jars = glob.glob('target/aar/*/classes.jar') + glob.glob('target/aar/*/libs/*.jar') + \
            [j for j in open(os.path.join(T, 'cp.txt')).read().strip().split(':') if j.endswith('.jar')]
        for j in jars:
            try:
                for n in zipfile.ZipFile(j).namelist():
                    if n.endswith('.class'):
                        _packages.add(os.path.dirname(n).replace('/', '.'))
            except (OSError, zipfile.BadZipFile):
                pass
    return _packages


def lib_label(name):
    s = name.split('.')
    label = next((v for p, v in LIB_NAMES if name.startswith(p)), None)
    return label or '.'.join(s[:4] if s[0] in ('com', 'org', 'io', 'net') else s[:3])


def kinds(errs, imports):
    """-> dict kind -> ordered list of names"""
    k = collections.OrderedDict((x, []) for x in ('obf', 'member', 'lib', 'lack', 'missing', 'std', 'res', 'api'))

    def add(kind, name):
        if name not in k[kind]:
            k[kind].append(name)
    for msg, sym, loc in errs:
        is_pkg = False
        m = re.match(r'package (\S+) does not exist', msg)
        if m:
            name, is_pkg = m.group(1), True
            first = name.split('.')[0]
            if first in imports:  # a nested type of an imported class, written Outer.Inner
                name, is_pkg = imports[first] + name[len(first):], False
        elif msg.startswith('cannot find symbol'):
            m = re.match(r'(class|variable|method|interface) (\S+?)(\(.*\))?$', sym)
            if not m:
                continue
            what, name = m.group(1), m.group(2)
            lm = re.match(r'(class|interface|package|variable \S+ of type) (\S+)', loc)
            owner = lm.group(2) if lm else ''
            if re.fullmatch(r'R\.\w+|\S+\.R\.\w+', owner) or \
                    re.fullmatch(r'(string|id|layout|drawable|color|dimen|style|attr|raw|menu|anim|xml|array|integer|bool|font|styleable)', owner):
                add('res', 'R.%s.%s' % (owner.split('.')[-1], name))
                continue
            if what == 'method':
                if re.fullmatch(r'[a-zA-Z]{1,2}(_\d)?', name) and owner:
                    add('member', '%s.%s' % (owner.split('.')[-1].split('<')[0], name))
                continue
            if lm and lm.group(1) == 'package':
                name = owner + '.' + name
            elif name in imports:
                name = imports[name]
        elif 'is not public' in msg or 'cannot be applied' in msg or 'incompatible types' in msg or 'cannot be accessed' in msg:
            add('api', msg.split(';')[0][:80])
            continue
        else:
            continue
        segs = name.split('.')
        if segs[0] in STD_PKGS and len(segs) <= 2 or segs[-1] in STD_CLASSES:
            add('std', name + ('.*' if is_pkg else ''))
        elif is_obf(name):
            p = next((p for p in OBF_PREFIXES if name.startswith(p)), None)
            if p:
                add('obf', p + '.*')
            else:
                i = next(i for i, s in enumerate(segs) if obf_segment(s, i, i == len(segs) - 1))
                add('obf', '.'.join(segs[:i + 1]) + ('.*' if i + 1 < len(segs) or is_pkg else ''))
        elif name.startswith(LIB_PREFIXES) and '.' in name:
            pkg = name if is_pkg else name.rsplit('.', 1)[0]
            while pkg not in served_packages() and '.' in pkg and re.match(r'[A-Z]', pkg.rsplit('.', 1)[1]):
                pkg = pkg.rsplit('.', 1)[0]  # Outer.Inner -> the package
            if pkg in served_packages():
                add('lack', name)
            else:
                add('lib', lib_label(name))
        else:
            add('missing', name + ('.*' if is_pkg else ''))
    return k


def imports_of(f):
    src = open(os.path.join(SRC, f), encoding='utf-8', errors='replace').read()
    return dict((m.group(1).rsplit('.', 1)[-1], m.group(1)) for m in re.finditer(r'^import (?:static )?([\w.]+);', src, re.M))


def sample(names, n=3):
    names = list(names)
    return ', '.join(names[:n]) + (', ...' if len(names) > n else '')


def why_file(f, errs, left_out_classes):
    if f in TWINS:
        return TWINS[f]
    if f.startswith('one/way/moonphotoeditor/databinding/'):
        lay = re.search(r'R\.layout\.(\w+)', open(os.path.join(SRC, f)).read())
        if lay and not os.path.exists(os.path.join('src/main/res/layout', lay.group(1) + '.xml')):
            return DATABINDING % lay.group(1)
    if not errs:
        src = open(os.path.join(SRC, f), encoding='utf-8', errors='replace').read()
        uses = sorted(c for c, p in left_out_classes.items() if p != f and re.search(r'\b%s\b' % re.escape(c.rsplit('.', 1)[-1]), src)
                      and (c.rsplit('.', 1)[0] == os.path.dirname(f).replace('/', '.') or c in src))
        return 'uses left-out ' + (sample([left_out_classes[c] for c in uses]) if uses else 'files')
    k = kinds(errs, imports_of(f))
    parts = []
    if k['obf']:
        parts.append('names obfuscated library internals (%s)' % sample(k['obf'], 4))
    if k['member']:
        parts.append('calls minified members of library classes (%s)' % sample(k['member']))
    if k['lib']:
        parts.append('calls %s (not in the build)' % sample(k['lib']))
    if k['lack']:
        parts.append('names classes the served libraries lack (%s)' % sample(k['lack']))
    if k['missing']:
        parts.append('names %s, which exist%s nowhere' % (sample(k['missing']), '' if len(k['missing']) > 1 else 's'))
    if k['std'] and parts:
        parts.append('also renamed Kotlin stdlib names (%s)' % sample(k['std']))
    elif k['std']:
        parts.append('renamed Kotlin stdlib internals (%s)' % sample(k['std']))
    if k['res']:
        parts.append('needs resources that are not in the project (%s)' % sample(k['res']))
    if not parts and k['api']:
        parts.append('does not fit the served library API (%s)' % k['api'][0])
    return '; '.join(parts) if parts else 'does not compile'


def why_folder(d, files, per, left_out_classes):
    if d + '/**' in TWINS:
        return TWINS[d + '/**']
    if len(files) == 1:
        return '1 file: ' + why_file(files[0], per.get(files[0], []), left_out_classes)
    counts = collections.Counter()
    seen = collections.defaultdict(list)
    for f in files:
        errs = per.get(f, [])
        if f in TWINS:
            counts['twin'] += 1
            continue
        if not errs:
            counts['uses'] += 1
            continue
        k = kinds(errs, imports_of(f))
        main = next((x for x in ('obf', 'member', 'lib', 'lack', 'missing', 'res', 'std') if k[x]), 'other')
        counts['obf' if main == 'member' else 'missing' if main == 'res' else main] += 1
        for x in ('obf', 'member', 'lib', 'lack', 'missing', 'std'):
            for n in k[x]:
                if n not in seen[x]:
                    seen[x].append(n)
    n = len(files)
    parts = []
    if counts['obf']:
        parts.append('%s name obfuscated library internals or minified library members (%s)' % (
            'all' if counts['obf'] == n else counts['obf'], sample(seen['obf'] + seen['member'], 4)))
    if counts['lib']:
        parts.append('%s call %s (not in the build)' % (counts['lib'], sample(seen['lib'])))
    elif seen['lib']:
        parts.append('several also call %s (not in the build)' % sample(seen['lib']))
    if counts['lack']:
        parts.append('%s name classes the served libraries lack (%s)' % (counts['lack'], sample(seen['lack'])))
    if counts['missing']:
        parts.append('%s name classes that exist nowhere (%s)' % (counts['missing'], sample(seen['missing'])))
    if counts['std']:
        parts.append('%s name renamed Kotlin stdlib internals (%s)' % (counts['std'], sample(seen['std'])))
    if counts['uses']:
        parts.append('%s use only left-out files' % counts['uses'])
    if counts['other']:
        parts.append('%s do not fit the served library API' % counts['other'])
    return '%d files: %s' % (n, '; '.join(parts))


def section():
    ex = excludes()
    per = javac_errors()
    all_java = sorted(os.path.relpath(p, SRC) for p in glob.glob(SRC + '/**/*.java', recursive=True))
    out_files = [f for f in all_java if any(f == e or (e.endswith('/**') and f.startswith(e[:-2])) for e in ex)]
    left_out_classes = {}
    for f in out_files:
        left_out_classes[f[:-5].replace('/', '.')] = f
    groups = collections.OrderedDict()
    for e in ex:
        top = e.split('/')[0] if not e.startswith('one/way/moonphotoeditor/') else 'one/way/moonphotoeditor'
        if e.endswith('/**'):
            d = e[:-3]
            files = [f for f in out_files if f.startswith(d + '/')]
            line = '- `%s`: %s' % (e, why_folder(d, files, per, left_out_classes))
        else:
            line = '- `%s`: %s' % (e, why_file(e, per.get(e, []), left_out_classes))
        groups.setdefault(top, []).append(line)
    kt_all = sorted(os.path.relpath(p, SRC) for p in glob.glob(SRC + '/**/*.kt', recursive=True))
    given = kotlin_given()
    kt_out = [f for f in kt_all if f not in given]
    kt_lines = []
    for f in kt_out:
        folder = next((k for k in KOTLIN if k.endswith('/**') and f.startswith(k[:-2])), None)
        if folder:
            if '- `%s`' % folder not in '\n'.join(kt_lines):
                kt_lines.append('- `%s`: %s' % (folder, KOTLIN[folder]))
        else:
            kt_lines.append('- `%s`: %s' % (f, KOTLIN.get(f, 'does not compile')))
    n_java = len(all_java)
    s = ['## Left out of the build', '',
         'The first commit mixes the program (V2) with classes of older versions (V1, V3) and with internals of minified',
         'libraries. The build compiles %d of the %d Java files under src/main/java and %d of the %d Kotlin files; the rest is'
         % (n_java - len(out_files), n_java, len(kt_all) - len(kt_out), len(kt_all)),
         'listed here with why.',
         'The Java list is pom.xml\'s `<excludes>` (generated by `bash scripts/regen-excludes.sh`); a folder entry (`/**`) means every file',
         'under it. "Obfuscated library internals" are names that no served library has (`Pb.*`, `yads.*`,',
         '`com.applovin.impl.*`, ...); "not in the build" is a library that nothing built calls. The list is written by',
         '`python3 scripts/left-out.py --write` (after `mvn -B -q generate-sources`), from javac\'s own errors.', '']
    s.append('### Java')
    s.append('')
    for top, lines in groups.items():
        s.append('`%s/`' % top)
        s.append('')
        s.extend(lines)
        s.append('')
    s.append('### Kotlin')
    s.append('')
    s.append('The kotlin-maven-plugin is given the Kotlin files that compile one by one (pom.xml); these are not:')
    s.append('')
    s.extend(kt_lines)
    s.append('')
    return '\n'.join(s)


def main():
    text = section()
    readme = os.path.join(W, 'README.md')
    cur = open(readme).read()
    m = re.search(r'^## Left out of the build\n.*?(?=^## |\Z)', cur, re.S | re.M)
    if '--write' in sys.argv or '--check' in sys.argv:
        new = cur[:m.start()] + text + '\n' + cur[m.end():] if m else cur.rstrip('\n') + '\n\n' + text
        if '--check' in sys.argv:
            if new != cur:
                print('README.md: section "Left out of the build" differs from pom.xml; run scripts/left-out.py --write')
                sys.exit(1)
            print('README.md: section "Left out of the build" matches pom.xml')
            return
        open(readme, 'w').write(new)
    else:
        print(text)


if __name__ == '__main__':
    main()
