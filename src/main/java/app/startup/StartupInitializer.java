/*
 * Discovers Initializer classes named in a metadata Bundle and creates each one after its
 * dependencies, depth first, caching every result. getInstance lazily builds one shared instance
 * with double-checked locking on lock, and the instance keeps the application context.
 * discoverComponents keeps each key whose value equals the androidx_startup string and whose class
 * implements Initializer, then calls initializeComponent for each with one shared in-progress set.
 * initializeComponent recurses into dependencies, uses that set to detect cycles, and stores each
 * created component so later requests get the same object.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.StartupException;

import com.ralvono.ilyasapps.binarycodetranslator.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import tracing.TraceUtils;

/** Initializes the specified component using Android App Startup Library */
public final class StartupInitializer {

  /**
   * volatile so a thread that passes the unlocked null check in getInstance sees a fully
   * constructed instance.
   */
  public static volatile StartupInitializer instance;
  public static final Object lock = new Object();
  public final Context context;
  /**
   * Maps an Initializer class to the object its create returned; an entry is added only after
   * create succeeds.
   */
  public final HashMap initializedComponents;
  public final HashSet discoveredComponents;

  public StartupInitializer(Context context) {
    this.context = context.getApplicationContext();
    this.discoveredComponents = new HashSet();
    this.initializedComponents = new HashMap();
  }

  /**
   * Only the first caller's context is used; later calls return the existing instance and ignore
   * their argument.
   */
  public static StartupInitializer getInstance(Context context) {
    if (instance == null) {
      synchronized (lock) {
        if (instance == null) {
          instance = new StartupInitializer(context);
        }
      }
    }
    return instance;
  }

  public final void discoverComponents(Bundle metadata) {
    String startupName = this.context.getString(R.string.androidx_startup);
    if (metadata != null) {
      try {
        HashSet initializing = new HashSet();
        Iterator currentKey = metadata.keySet().iterator();
        String keyValue;
        while (currentKey.hasNext()) {
          keyValue = (String) currentKey.next();
          // Keys with a missing or different value are skipped; a matching key naming no loadable
          // class throws ClassNotFoundException, rethrown as StartupException, while a loadable
          // class that is not an Initializer is skipped.
          if (startupName.equals(metadata.getString(keyValue, null))) {
            Class clazz = Class.forName(keyValue);
            if (Initializer.class.isAssignableFrom(clazz)) {
              this.discoveredComponents.add(clazz);
            }
          }
        }
        for (Object keyClass : this.discoveredComponents) {
          this.initializeComponent((Class) keyClass, initializing);
        }
      } catch (ClassNotFoundException e) {
        throw new StartupException(e);
      }
    }
  }

  public final Object initializeComponent(Class clazz, HashSet hashSet) {
    boolean tracing = TraceUtils.isEnabled();
    Object component;
    try {
      if (tracing) {
        Trace.beginSection(clazz.getSimpleName());
      }
      // A class already in the set is being created higher up the current chain: if A depends on B
      // and B on A, A is added, then B, then B asks for A and this throws.
      if (hashSet.contains(clazz)) {
        throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", clazz.getName()));
      }
      if (!this.initializedComponents.containsKey(clazz)) {
        hashSet.add(clazz);
        try {
          // Requires a no-argument constructor. Any failure, including a cycle found deeper down,
          // is rethrown wrapped in StartupException.
          Initializer initializer =
              (Initializer)
                  clazz
                      .getDeclaredConstructor().newInstance();
          List dependencies = initializer.dependencies();
          if (!dependencies.isEmpty()) {
            Iterator iterator = dependencies.iterator();
            while (iterator.hasNext()) {
              Class dependency = (Class) iterator.next();
              if (!this.initializedComponents.containsKey(dependency)) {
                this.initializeComponent(dependency, hashSet);
              }
            }
          }
          component = initializer.create(this.context);
          // Removing the class once create returns leaves the set holding only the chain still in
          // progress.
          hashSet.remove(clazz);
          this.initializedComponents.put(clazz, component);
          return component;
        } catch (Throwable t) {
          throw new StartupException(t);
        }
      }
      component = this.initializedComponents.get(clazz);
    } finally {
      Trace.endSection();
    }
    return component;
  }
}
