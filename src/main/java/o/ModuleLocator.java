/*
 * Resolves module symbols to the places they live on the module locations and attaches their
 * module-info file. complete first calls findModules for a symbol with no source or class
 * location. findModules scans location sets from the shared LocationIterator, fills in source,
 * class and patch locations on modules it meets for the first time, and returns the target if
 * found; an empty result marks the symbol ERR. completeModule then picks the module-info source or
 * class file from those locations and installs a completer that passes the module-info holder to
 * classFinder. The instance registers itself in the context, so getOrCreate yields one per
 * context.
 */
package o;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import org.openjdk.javax.tools.JavaFileObject;
import org.openjdk.javax.tools.StandardLocation;
import org.openjdk.tools.javac.code.ClassFinder;
import org.openjdk.tools.javac.code.Kinds;
import org.openjdk.tools.javac.code.Symbol;
import org.openjdk.tools.javac.util.JCDiagnostic;
import org.openjdk.tools.javac.util.Log;

/** Locates module declarations on the module locations,
 *  and completes Module symbols.
 */
public class ModuleLocator {
    /** The context key for ModuleLocator.
     */
    protected static final ToolContext.Key<ModuleLocator> KEY =
        new ToolContext.Key<>();

    /** Get the ModuleLocator instance for this context. */
    public static ModuleLocator getOrCreate(ToolContext context) {
        ModuleLocator instance = context.get(KEY);
        // A new instance registers itself under KEY in its constructor, so later calls with the
        // same context get that instance back.
        return instance == null ? new ModuleLocator(context) : instance;
    }

    /**
     * Create a new ModuleLocator instance.
     * @param context the context
     */
    protected ModuleLocator(ToolContext context) {
        // Registering before the lookups below means any getOrCreate call made while they run
        // already finds this instance.
        context.put(KEY, this);
        pathFactory = NameTable.instance(context);
        moduleFactory = ModuleTable.instance(context);
        fileManager = context.lookup(ModuleFileManager.class);
        log = Log.invokeSuspend(context);
        classFinder = ClassFinder.invokeSuspend(context);
        diagnosticFactory = JCDiagnostic.invoke.invokeSuspend(context);
    }

    /**
     * Complete the module symbol sym, marking it erroneous when no
     * module declaration can be found for it.
     * @param sym the symbol
     */
    public Symbol.extraCallback complete(Symbol.extraCallback sym) {

        if (sym.create_4 != Kinds.Kind.ERR) {
            // Neither the source location (getInterfaceDescriptor) nor the class location
            // (extraCallback) is set yet; findModules fills them in on the symbol as a side
            // effect.
            if (sym.getInterfaceDescriptor == null && sym.extraCallback == null) {
                // check that a module declaration can be found for the symbol
                ConsList<Symbol.extraCallback> msyms = findModules (sym);
                if (msyms.isEmpty()) {
                    sym.create_4 = Kinds.Kind.ERR;
                }
            }
        }

        // create_4 is read again because the block above may have just set it to ERR.
        if (sym.create_4 != Kinds.Kind.ERR) {
            if (sym.onPostMessage_2.onNavigationEvent == null && sym.onPostMessage_2.extraCallback == null) {
                completeModule(sym);
            }
        }

        // The same symbol is returned, mutated in place, whether or not it became erroneous.
        return sym;
    }

    /**
     * Find the module symbols declared on the module locations.
     * A module name found twice in the same set of locations is reported.
     * <p>
     * If the parameter init is not null, only init is collected, and the search
     * stops after the first set of locations that yields it.
     * @param init optional module symbol to look for
     */
    private ConsList<Symbol.extraCallback> findModules(Symbol.extraCallback init) {
        ListBuilder<Symbol.extraCallback> results = new ListBuilder<>();
        Map<ModuleName, ModuleFileManager.Location> seenFiles = new HashMap<>();
        // Read once; it gates the CLASS_OUTPUT lookup for patched modules below.
        boolean haveSource = fileManager.hasLocation(StandardLocation.MODULE_SOURCE_PATH);

        while (locationIterator.hasNext()) {
            Set<ModuleFileManager.Location> files = locationIterator.nextSet();
            // Duplicates are detected only within one set; clearing lets the same name reappear in
            // a later set without a report.
            seenFiles.clear();
            for (ModuleFileManager.Location file: files) {
                try {
                    ModuleName p = pathFactory.create(fileManager.moduleNameOf(file));
                    // put returns the previous location for this name. A non-null f means the name
                    // occurred twice in this set; the second occurrence is reported and not
                    // processed.
                    ModuleFileManager.Location f = seenFiles.put(p, file);
                    if (f != null) {
                        log.FloatingActionButtonContentKtFloatingActionButtonContent41111(CompilerDiagnostics.Messages.duplicateModule(locationFor(locationIterator.location), p));
                    } else {
                        Symbol.extraCallback m = moduleFactory.create(p);
                        // A module whose locations were filled by an earlier set or an earlier
                        // search keeps them.
                        if (m.getInterfaceDescriptor != null || m.extraCallback != null) {
                            continue;
                        }

                        // Only when a patch module path exists and the module has no patch
                        // location yet. logFile then reports the first module-info found there,
                        // checking class before source.
                        if (fileManager.hasLocation(StandardLocation.PATCH_MODULE_PATH) && m.onUnminimized == null) {
                            m.onUnminimized = fileManager.getModuleLocation(StandardLocation.PATCH_MODULE_PATH, m.extraCallbackWithResult.toString());
                            logFile(m.onUnminimized, JavaFileObject.Kind.CLASS, JavaFileObject.Kind.SOURCE);

                            // For a patched module while sources are on the module source path,
                            // its CLASS_OUTPUT location is also recorded in asBinder and checked
                            // the same way.
                            if (m.onUnminimized != null && haveSource && fileManager.hasLocation(StandardLocation.CLASS_OUTPUT)) {
                                m.asBinder =
                                        fileManager.getModuleLocation(StandardLocation.CLASS_OUTPUT,
                                                                          m.extraCallbackWithResult.toString());
                                logFile(m.asBinder, JavaFileObject.Kind.CLASS);
                            }
                        }

                        // On the source path, the set's location becomes the source location, with
                        // CLASS_OUTPUT as the class location. A patched module gets neither. From
                        // any other kind, the location is the class location.
                        if (locationIterator.location == StandardLocation.MODULE_SOURCE_PATH) {
                            if (m.onUnminimized == null) {
                                m.getInterfaceDescriptor = file;
                                if (fileManager.hasLocation(StandardLocation.CLASS_OUTPUT)) {
                                    m.extraCallback =
                                            fileManager.getModuleLocation(StandardLocation.CLASS_OUTPUT,
                                                                              m.extraCallbackWithResult.toString());
                                }
                            }
                        } else {
                            m.extraCallback = file;
                        }
                        // flag modules found in the system and upgrade locations
                        if (locationIterator.location == StandardLocation.SYSTEM_MODULES ||
                                locationIterator.location == StandardLocation.UPGRADE_MODULE_PATH) {
                            // ORing keeps any other flag bits already set.
                            m.invokeSuspend_4 |= 0x20000000000000L;
                        }
                        // With a target, other modules still get their locations filled above but
                        // are not collected. The target is matched by reference with the symbol
                        // moduleFactory returned. It is also dropped if it ended up with no
                        // location, as in the patched source-path case.
                        if (init != null &&
                                (init != m || (m.getInterfaceDescriptor == null && m.extraCallback == null))) {
                            continue;
                        }
                        results.add(m);
                    }
                } catch (IOException e) {
                    // a location that cannot be read is skipped
                }
            }

            // Stopping here leaves the iterator after this set, so a later search continues from
            // the next set, not from the start.
            if (init != null && results.nonEmpty()) {
                return results.toList();
            }
        }

        // Without a target, every set is consumed and each module located for the first time is
        // returned.
        return results.toList();
    }

    /**
     * Created once per ModuleLocator and never reset, so its position is shared by all findModules
     * calls. Once exhausted, hasNext stays false and later searches collect nothing.
     */
    LocationIterator locationIterator = new LocationIterator();

    /**
     * Iterate over the segments in the effective module path.
     */
    class LocationIterator implements Iterator {
        Iterator<StandardLocation> locations =
            Arrays.asList(StandardLocation.MODULE_SOURCE_PATH,
                          StandardLocation.UPGRADE_MODULE_PATH,
                          StandardLocation.SYSTEM_MODULES,
                          StandardLocation.MODULE_PATH)
                    .iterator();

        /**
         * The kind whose sets are being listed. findModules reads it to choose source or class
         * handling, the system/upgrade flag and the duplicate-module fragment.
         */
        StandardLocation location;
        Iterator<Set<ModuleFileManager.Location>> setIterator = null;
        Set<ModuleFileManager.Location> currentSet = null;

        @Override
        public boolean hasNext() {
            // Loops until a set is buffered in currentSet, moving to the next kind whenever the
            // current listing is missing or used up. Repeated calls without nextSet do not skip
            // sets.
            while (currentSet == null) {
                while (setIterator == null || !setIterator.hasNext()) {
                    if (!locations.hasNext()) {
                        return false;
                    }
                    location = locations.next();
                    try {
                        // If listing fails, setIterator keeps its previous exhausted value or
                        // stays null, so the inner loop moves on to the next kind.
                        setIterator = fileManager.listModuleLocations(location).iterator();
                    } catch (IOException e) {
                        System.err.println("error listing module locations for " + location + ": " + e);
                    }
                }
                if (setIterator.hasNext()) {
                    currentSet = setIterator.next();
                }
            }
            return true;
        }

        @Override
        public Object next() {
            return nextSet();
        }

        public Set<ModuleFileManager.Location> nextSet() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            // Clearing currentSet makes the next hasNext fetch a fresh set.
            Set<ModuleFileManager.Location> res = currentSet;
            currentSet = null;
            return res;
        }
    }

    /**
     * Checks the kinds in the given order and logs a diagnostic only for the first module-info
     * found. A null location logs nothing. An IOException propagates, and findModules then skips
     * the rest of that location.
     */
    private void logFile(ModuleFileManager.Location file, JavaFileObject.Kind... kinds) throws IOException {
        if (file != null) {
            for (JavaFileObject.Kind kind : kinds) {
                JavaFileObject patchMod = fileManager.findFile(file, pathFactory.moduleInfo.toString(), kind);
                if (patchMod != null) {
                    log.FloatingActionButtonContentKtFloatingActionButtonContent41111(CompilerDiagnostics.Messages.create(patchMod));
                    break;
                }
            }
        }
    }

    /**
     * When both a module-info source and class file exist, classFinder chooses between them;
     * otherwise whichever one exists is used.
     */
    private void completeModule(final Symbol.extraCallback msym) {
        try {
            JavaFileObject src = msym.getInterfaceDescriptor == null ? null :
                fileManager.findFile(msym.getInterfaceDescriptor, pathFactory.moduleInfo.toString(), JavaFileObject.Kind.SOURCE);

            JavaFileObject clazz = msym.extraCallback == null ? null :
                fileManager.findFile(msym.extraCallback, pathFactory.moduleInfo.toString(), JavaFileObject.Kind.CLASS);

            JavaFileObject file;

            if (src == null)
                file = clazz;
            else
                if (clazz == null)
                    file = src;
                else
                    // both src and clazz are non-null
                    file = classFinder.FloatingActionButtonContentKtFloatingActionButtonContent41211(src, clazz);

            // A symbol with only a class location that the file manager still names as a module is
            // kept, with no file and a flag bit ORed into invokeSuspend_4. Any other case becomes
            // ERR.
            if (file == null) {
                // a class location without a source location may still name a module
                if (msym.getInterfaceDescriptor == null && msym.extraCallback != null
                        && this.fileManager.moduleNameOf(msym.extraCallback) != null) {
                    msym.onPostMessage_2.extraCallback = null;
                    msym.invokeSuspend_4 |= 0x10000000000000L;
                } else {
                    msym.create_4 = Kinds.Kind.ERR;
                }
                return;
            }

            // The file is recorded but not read here. Reading waits for the completer, which hands
            // the module-info holder to classFinder.invoke when it runs.
            msym.onPostMessage_2.extraCallback = file;
            msym.onPostMessage_2.FloatingActionButtonContentKtFloatingActionButtonContent41111 = new Symbol.create() {
                @Override
                public void FloatingActionButtonContentKtFloatingActionButtonContent41111(Symbol sym) throws Symbol.CompletionFailure {
                    classFinder.invoke(msym.onPostMessage_2);
                }
                @Override
                public String toString() {
                    return "ModuleInfoCompleter";
                }
            };
            return;
        } catch (IOException e) {
            // Any IOException while finding files marks the module erroneous instead of
            // propagating.
            msym.create_4 = Kinds.Kind.ERR;
        }
    }

    /**
     * Covers exactly the four kinds LocationIterator yields, so the AssertionError is reachable
     * only for other kinds.
     */
    JCDiagnostic.invokeSuspend locationFor(StandardLocation location) {
        switch (location) {
        case MODULE_SOURCE_PATH:
            return CompilerDiagnostics.LocationFragments.moduleSourcePath;
        case SYSTEM_MODULES:
            return CompilerDiagnostics.LocationFragments.systemModules;
        case MODULE_PATH:
            return CompilerDiagnostics.LocationFragments.modulePath;
        case UPGRADE_MODULE_PATH:
            return CompilerDiagnostics.LocationFragments.upgradeModulePath;
        }
        throw new AssertionError();
    }

    /**
     * Turns module-name strings into ModuleName keys and supplies the module-info file name used
     * by every lookup.
     */
    private final NameTable pathFactory;
    private final ModuleTable moduleFactory;
    private final ModuleFileManager fileManager;
    private final Log log;
    private final ClassFinder classFinder;
    private final JCDiagnostic.invoke diagnosticFactory;
}
