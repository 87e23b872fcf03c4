/*
 * Supplies a SubjectMapper from MapperModule.provideSubjectMapper, which takes no inputs.
 */
package com.garsarel.di.modules;

import com.garsarel.controllers.mapper.SubjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideSubjectMapperFactory implements Factory<SubjectMapper> {
  private final MapperModule module;

  public MapperModule_ProvideSubjectMapperFactory(MapperModule module) {
    this.module = module;
  }

  /**
   * Each call runs the module method. A null mapper is rejected with a NullPointerException.
   */
  @Override
  public SubjectMapper get() {
    return Preconditions.checkNotNull(module.provideSubjectMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MapperModule_ProvideSubjectMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideSubjectMapperFactory(module);
  }
}
