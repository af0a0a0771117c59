package initializer

import app.im.NimInitializer

/**
 * The dynamic module's standalone harness task: the IM set-up its chat and group-chat routes need
 * (the request headers come from UserModuleInit).
 */
class DynamicInitializer : NimInitializer()
