/*
 * Empty module that gives the forgot-password component no bindings of its own.
 */
package com.talrara.homeaudit.screens.forgotPassword.di

import dagger.Module

@Module
class ForgotPasswordModule
