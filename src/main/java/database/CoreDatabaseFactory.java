package database;

import android.app.Application;

import com.zenlalin.core_pulgin.core.base.CoreDatabase;

public final class CoreDatabaseFactory implements yf.a_2 {
  /**
   * Builds the database through DatabaseProvider for the given application.
   */
  public static CoreDatabase provideCoreDatabase(Application context) {
    return pf.b_2.d(DatabaseProvider.INSTANCE
        .createDatabase(context));
  }

  @Override
  public CoreDatabase get() {
    return provideCoreDatabase(null);
  }
}
