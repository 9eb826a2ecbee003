package com.seltetor.cheetahdirectoryandroidlib.fragment.base3;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.database.AppDatabase;

/**
 * Base view model with access to the application database.
 */
abstract public class DatabaseViewModel extends AndroidViewModel {

  public DatabaseViewModel(Application application) {
    super(application);
  }

  /**
   * Returns the {@link AppDatabase} of the application.
   *
   * @return the database instance for the application instance in use.
   */
  public AppDatabase getDb() {
    // Looked up from the application on every call instead of being cached, so the view model
    // keeps no database reference of its own.
    return AppDatabase.getDatabase(getApplication());
  }
}
