package initializer

import app.im.NimInitializer

/**
 * The main module's standalone harness task: the IM set-up its message tab and chats need (the
 * request headers come from UserModuleInit).
 */
class ModuleAppInitializer : NimInitializer()
