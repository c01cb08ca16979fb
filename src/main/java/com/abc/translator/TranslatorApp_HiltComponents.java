/*
 * Defines the Dagger component tree for the app. SingletonC is the root, and each nested builder
 * module names one child subcomponent and binds that child's Builder to the matching Hilt builder
 * interface. Following those modules, SingletonC parents ActivityRetainedC and ServiceC,
 * ActivityRetainedC parents ActivityC and ViewModelC, ActivityC parents FragmentC and ViewC, and
 * FragmentC parents ViewWithFragmentC. Each component extends the entry-point interfaces that
 * Hilt's component managers use to fetch the next builder, so a child is always built from an
 * instance of its parent. The injector interfaces a component extends decide which app classes it
 * can field-inject.
 */
package com.abc.translator;

import com.abc.translator.di.AppModule;
import com.abc.translator.ui.SplashUIActivity_GeneratedInjector;
import com.abc.translator.ui.ChooseLanguageUIActivity_GeneratedInjector;
import com.abc.translator.ui.frags.aitranslator.AiTranslatorFragment_GeneratedInjector;
import com.abc.translator.ui.frags.chooseLanguageFrag.ChooseLanguageFragment_GeneratedInjector;
import com.abc.translator.ui.frags.dashboard.DashboardFragment_GeneratedInjector;
import com.abc.translator.ui.frags.splashfragment.SplashFragment_GeneratedInjector;
import com.abc.translator.ui.frags.translator.CameraFragment_GeneratedInjector;
import com.abc.translator.ui.frags.translator.TranslatorFragment_GeneratedInjector;
import com.abc.translator.viewmodel.aiTranslatorViewModel.ChatViewModel_HiltModules;
import com.abc.translator.viewmodel.chooseLanguageViewModel.ChooseLanguageViewModel_HiltModules;
import com.abc.translator.viewmodel.splashViewModel.SplashViewModel_HiltModules;
import com.abc.translator.viewmodel.translationViewModel.TranslationViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class TranslatorApp_HiltComponents {

  /**
   * This constructor keeps the class from being instantiated, because it only groups the nested
   * types that Dagger reads at compile time.
   */
  private TranslatorApp_HiltComponents() {
  }

  /**
   * Naming ViewWithFragmentC here makes it a child of whichever component installs this module,
   * which is FragmentC.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {

    /**
     * Code that asks for the generic ViewWithFragmentComponentBuilder receives this subcomponent's
     * own Builder. Every builder module below repeats this pattern.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * ActivityC installs this module, so each fragment component is created from an activity
   * component and can reach that component's bindings.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {

    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * ActivityC also installs this module, so plain view components hang off the activity and not
   * off a fragment.
   */
  @dagger.Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {

    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * This component has the same view scope as ViewC but sits under FragmentC, so views tied to a
   * fragment can also see fragment-scoped bindings.
   */
  @Subcomponent
  @dagger.hilt.android.scopes.ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {

    /**
     * The builder adds no methods of its own. The view component manager obtains it through the
     * ViewWithFragmentComponentBuilderEntryPoint that FragmentC extends.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Only the six listed fragments get injection methods here.
   * DefaultViewModelFactories.FragmentEntryPoint lets them obtain Hilt's view model factory.
   */
  @Subcomponent(modules = ViewWithFragmentCBuilderModule.class)
  @dagger.hilt.android.scopes.FragmentScoped
  public abstract static class FragmentC implements AiTranslatorFragment_GeneratedInjector, ChooseLanguageFragment_GeneratedInjector, DashboardFragment_GeneratedInjector, SplashFragment_GeneratedInjector, CameraFragment_GeneratedInjector, TranslatorFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {

    @Subcomponent.Builder
    abstract interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * This child of ActivityC installs no modules, so its bindings come only from its ancestors.
   */
  @Subcomponent
  @dagger.hilt.android.scopes.ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {

    @Subcomponent.Builder
    abstract interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Each BindsModule contributes the binding for one view model. Hilt's factory builds one of
   * these components for each view model it creates, so view-model-scoped objects live exactly as
   * long as that view model.
   */
  @Subcomponent(
      modules = {
          ChatViewModel_HiltModules.BindsModule.class,
          ChooseLanguageViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          TranslationViewModel_HiltModules.BindsModule.class
      }
  )
  @dagger.hilt.android.scopes.ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {

    // HiltViewModelFactory reaches this builder through the ViewModelCBuilderModule binding
    // installed in ActivityRetainedC.
    @Subcomponent.Builder
    abstract interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * ActivityRetainedC installs this module, so view model components are created under the
   * retained scope, which survives configuration changes.
   */
  @dagger.Module(subcomponents = ViewModelC.class)
  interface ViewModelCBuilderModule {

    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * ActivityRetainedC installs this module, which makes ActivityC its child.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {

    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * SingletonC installs this module, which makes ActivityRetainedC a direct child of the root.
   */
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {

    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * SingletonC installs this module, so service components hang directly off the root.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {

    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Child of ActivityRetainedC. SplashUIActivity and ChooseLanguageUIActivity are the only
   * activities with an injector listed, so no other activity gets field injection from this
   * component.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  @dagger.hilt.android.scopes.ActivityScoped
  public abstract static class ActivityC implements SplashUIActivity_GeneratedInjector, ChooseLanguageUIActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {

    // ActivityComponentManager obtains this builder through the ActivityComponentBuilderEntryPoint
    // that ActivityRetainedC extends.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * The KeyModules here pair with the BindsModules in ViewModelC. This parent records which view
   * model classes can be injected, and the child holds how to build each one.
   */
  @Subcomponent(
      modules = {
          ChatViewModel_HiltModules.KeyModule.class,
          ChooseLanguageViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          TranslationViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class
      }
  )
  @dagger.hilt.android.scopes.ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {

    // The activity-retained component manager obtains this builder through the entry point that
    // SingletonC extends.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * This child of SingletonC installs no modules and extends no service injector, so services can
   * only draw on singleton bindings through it.
   */
  @Subcomponent
  @dagger.hilt.android.scopes.ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {

    /**
     * ServiceComponentManager obtains this builder through the ServiceComponentBuilderEntryPoint
     * that SingletonC extends.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * This is the root component. AppModule and ApplicationContextModule supply app-wide bindings,
   * and TranslatorApp_GeneratedInjector adds the method that injects the application object.
   * Singleton-scoped objects are cached in this component instance and shared by every descendant.
   */
  @Singleton
  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  public abstract static class SingletonC implements TranslatorApp_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }
}
