/*
 * Dagger scope that keeps each annotated binding once per scoped component.
 */
package com.talrara.homeaudit.common.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
