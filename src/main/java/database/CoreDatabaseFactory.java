/*
 * Dagger factory that builds the core database from the supplied Application; get reads the
 * provider on each call and passes it to provideCoreDatabase, so every call runs createDatabase
 * again.
 */
package database;

import android.app.Application;

import com.zenlalin.core_pulgin.core.base.CoreDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreDatabaseFactory implements Factory<CoreDatabase> {
  private final Provider<Application> contextProvider;

  public CoreDatabaseFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static CoreDatabase provideCoreDatabase(Application context) {
    // checkNotNullFromProvides throws if createDatabase returns null.
    return Preconditions.checkNotNullFromProvides(DatabaseProvider.INSTANCE
        .createDatabase(context));
  }

  @Override
  public CoreDatabase get() {
    return provideCoreDatabase(contextProvider.get());
  }
}
