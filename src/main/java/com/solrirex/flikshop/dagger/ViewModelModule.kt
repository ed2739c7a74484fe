package com.solrirex.flikshop.dagger

import dagger.Module

/**
 * Listed among the root component's modules. ViewModels reach the Hilt factory through their own
 * *_HiltModules, so this module binds nothing.
 */
@Module
abstract class ViewModelModule
