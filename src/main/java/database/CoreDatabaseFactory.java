package database;

import android.app.Application;

import com.zenlalin.core_pulgin.core.base.CoreDatabase;

public final class CoreDatabaseFactory implements dagger.internal.Factory<CoreDatabase> {
  /**
   * Builds the database through DatabaseProvider for the given application.
   */
  public static CoreDatabase provideCoreDatabase(Application context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(DatabaseProvider.INSTANCE
        .createDatabase(context));
  }

  @Override
  public CoreDatabase get() {
    return provideCoreDatabase(null);
  }
}
