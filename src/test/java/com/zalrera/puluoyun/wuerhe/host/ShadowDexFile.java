package com.zalrera.puluoyun.wuerhe.host;

import dalvik.system.DexFile;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part of a device: an APK's dex file lists the app's classes, and ARouter finds its
 * route roots by reading that list. Robolectric runs the app from class folders with no dex, so
 * this lists the classes of the class path's folders instead.
 */
@Implements(DexFile.class)
public class ShadowDexFile {

  @Implementation
  protected void __constructor__(String fileName) {}

  @Implementation
  protected Enumeration<String> entries() {
    List<String> names = new ArrayList<>();
    for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
      File root = new File(entry);
      if (root.isDirectory()) {
        collect(root, root.getPath().length() + 1, names);
      }
    }
    return Collections.enumeration(names);
  }

  @Implementation
  protected void close() {}

  private static void collect(File dir, int prefix, List<String> names) {
    File[] files = dir.listFiles();
    if (files == null) {
      return;
    }
    for (File file : files) {
      String path = file.getPath();
      if (file.isDirectory()) {
        collect(file, prefix, names);
      } else if (path.endsWith(".class")) {
        names.add(path.substring(prefix, path.length() - 6).replace(File.separatorChar, '.'));
      }
    }
  }
}
