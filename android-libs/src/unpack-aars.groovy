// Unpacks the AARs that copy-dependencies put in target/aar-files:
//  - their classes.jar and libs/*.jar go into target/classes, so this module's jar holds them all;
//  - their res/ is rewritten into res-aapt1/ where aapt2-only syntax has an aapt v1 form;
//  - target/aars/libraries.tsv lists name, package, res-aapt1 dir (or -) and R.txt (or -) for the app module;
//  - target/aars/framework-ext.apk is built from src/framework-ext (framework resources newer than API 29).
import java.util.zip.ZipFile

def target = new File(project.build.directory)
def aarFiles = new File(target, 'aar-files')
def aars = new File(target, 'aars')
def classes = new File(project.build.outputDirectory)
aars.mkdirs()
classes.mkdirs()

def owner = [:]
def copyClasses = { File jar, String from ->
    new ZipFile(jar).withCloseable { zip ->
        zip.entries().each { e ->
            if (e.directory || e.name.startsWith('META-INF/versions/') || e.name == 'module-info.class') return
            if (e.name.startsWith('META-INF/') && !e.name.endsWith('.kotlin_module') && !e.name.startsWith('META-INF/services/')) return
            if (e.name.endsWith('.class') && owner.containsKey(e.name) && owner[e.name] != from) {
                log.warn("android-libs: ${e.name} is in both ${owner[e.name]} and ${from}")
            }
            owner[e.name] = from
            def out = new File(classes, e.name)
            out.parentFile.mkdirs()
            zip.getInputStream(e).withCloseable { ins -> out.withOutputStream { os -> os << ins } }
        }
    }
}

// aapt2-only constructs rewritten for aapt v1
def rewriteRes = { File res, File out ->
    def macros = [:]
    res.eachFileRecurse { f ->
        if (f.isFile() && f.parentFile.name.startsWith('values') && f.name.endsWith('.xml')) {
            (f.text =~ /(?s)<macro name="([^"]+)">(.*?)<\/macro>/).each { m -> macros[m[1]] = m[2].trim() }
        }
    }
    def expand = { String s ->
        def prev = null
        while (prev != s) { prev = s; s = s.replaceAll(/@macro\/([A-Za-z0-9_.]+)/) { all, n -> macros[n] ?: all } }
        s
    }
    res.eachFileRecurse { f ->
        if (!f.isFile()) return
        def rel = res.toPath().relativize(f.toPath()).toString()
        def dest = new File(out, rel)
        dest.parentFile.mkdirs()
        if (!f.name.endsWith('.xml')) { dest.bytes = f.bytes; return }
        def s = f.getText('UTF-8')
        if (f.parentFile.name.startsWith('values')) {
            s = s.replaceAll(/(?s)<macro name="[^"]+">.*?<\/macro>/, '')
            s = s.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
            s = s.replaceAll(/<id name="([^"]+)"\s*><\/id>/, '<item type="id" name="$1"/>')
            s = s.replaceAll(/<dimen name="([^"]+)">([0-9.]+%)<\/dimen>/, '<item name="$1" type="dimen" format="fraction">$2</item>')
            s = s.replaceAll(/<attr format="[^"]*" name="(android:[^"]+)"/, '<attr name="$1"')
            s = s.replaceAll(/<attr name="(android:[^"]+)" format="[^"]*"/, '<attr name="$1"')
        } else {
            s = s.replace('"@id/', '"@+id/')
        }
        dest.setText(expand(s), 'UTF-8')
    }
}

def tsv = new StringBuilder()
(aarFiles.listFiles() ?: []).findAll { it.name.endsWith('.aar') }.sort { it.name }.each { aar ->
    def name = aar.name - '.aar'
    def dir = new File(aars, name)
    dir.deleteDir()
    dir.mkdirs()
    new ZipFile(aar).withCloseable { zip ->
        zip.entries().each { e ->
            def out = new File(dir, e.name)
            if (e.directory) { out.mkdirs(); return }
            out.parentFile.mkdirs()
            zip.getInputStream(e).withCloseable { ins -> out.withOutputStream { os -> os << ins } }
        }
    }
    def jar = new File(dir, 'classes.jar')
    if (jar.exists()) copyClasses(jar, name)
    new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.each { copyClasses(it, name) }
    def manifest = new File(dir, 'AndroidManifest.xml')
    def pkg = manifest.exists() ? ((manifest.text =~ /package="([^"]+)"/) ?: [[null, '-']])[0][1] : '-'
    def res = new File(dir, 'res')
    def resOut = '-'
    if (res.isDirectory() && res.list().length > 0) {
        def out = new File(dir, 'res-aapt1')
        rewriteRes(res, out)
        resOut = out.absolutePath
    }
    def rtxt = new File(dir, 'R.txt')
    tsv << [name, pkg, resOut, rtxt.exists() && rtxt.length() > 0 ? rtxt.absolutePath : '-'].join('\t') << '\n'
}
new File(aars, 'libraries.tsv').text = tsv.toString()

def ext = new File(project.basedir, 'src/framework-ext')
def cmd = ['aapt', 'package', '-f', '-x', '-M', new File(ext, 'AndroidManifest.xml').path, '-S', new File(ext, 'res').path,
           '-I', '/usr/share/android-framework-res/framework-res.apk', '-F', new File(aars, 'framework-ext.apk').path]
def p = cmd.execute()
def err = new StringBuilder()
p.consumeProcessErrorStream(err)
p.consumeProcessOutputStream(new StringBuilder())
if (p.waitFor() != 0) throw new IllegalStateException("framework-ext: aapt failed\n" + err)
