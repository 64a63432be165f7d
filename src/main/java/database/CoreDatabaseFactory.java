package database;

import android.app.Application;

import com.zenlalin.core_pulgin.core.base.CoreDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreDatabaseFactory implements Factory<CoreDatabase> {
  /**
   * Builds the database through DatabaseProvider for the given application.
   */
  public static CoreDatabase provideCoreDatabase(Application context) {
    return Preconditions.checkNotNullFromProvides(DatabaseProvider.INSTANCE
        .createDatabase(context));
  }

  @Override
  public CoreDatabase get() {
    return provideCoreDatabase(null);
  }
}
